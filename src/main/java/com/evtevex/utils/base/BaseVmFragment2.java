/*
 * Simpler ViewModel fragment base: it creates the ViewModel, inflates a plain layout, maps the
 * network-state LiveData to the loading and error callbacks, and runs initData after the activity
 * is created. It ignores user visibility and hidden state entirely. When isInitDataOnViewCreated
 * returns false, nothing loads until tryLoadData is called explicitly.
 */
package com.evtevex.utils.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evtevex.utils.bean.NetStateEntity;
import com.evtevex.utils.net.rx.RxDisposable;
import com.evtevex.utils.util.TFactory;

import com.hwangjr.rxbus.RxBus;

public abstract class BaseVmFragment2<T extends BaseViewModel<? extends RxDisposable>> extends BaseFragment {
    protected T mViewModel;

    private boolean isViewCreated;
    private boolean isViewVisible;
    private boolean isDataLoaded;

    /**
     * Return false to defer loading; the subclass must then call tryLoadData itself, and only
     * after onActivityCreated has run.
     */
    protected boolean  isInitDataOnViewCreated(){
        return true;
    }
    protected boolean isNeedReload() {
        return false;
    }

    protected boolean isRegisteRxbus() {
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isRegisteRxbus())
            RxBus.get().register(this);
        // Looks up or creates the ViewModel scoped to this fragment, using the class that
        // TFactory.getInstance(this, 0) returns; the cast to T is unchecked.
        mViewModel = (T) ViewModelProviders.of(this).get((Class) TFactory.getInstance(this, 0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // No data binding here, so the layout cannot reference the ViewModel as a variable.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the visibility-aware base, no load is attempted here; the first chance comes in
        // onActivityCreated.
        initView();
        initNetObserver();
        initObserver();
    }



    private void initNetObserver() {
        if (mViewModel != null) {
            // Bound to the view lifecycle, so each recreated view gets its own observer.
            mViewModel.mNetObserver.observe(getViewLifecycleOwner(), new Observer<NetStateEntity>() {
                @Override
                public void onChanged(NetStateEntity netStateEntity) {
                    if (netStateEntity != null) {
                        // The mapping is 0 network error, 1 API error, 2 success, 3 loading and 4
                        // empty; other states and a null entity are ignored.
                        switch (netStateEntity.state) {
                            case 0:
                                onNetError(netStateEntity.autoSwitchEmptyView, netStateEntity.autoSwitchRefreshView);
                                break;
                            case 1:
                                onApiError(netStateEntity.errorCode, netStateEntity.errorMessage, netStateEntity.autoSwitchEmptyView, netStateEntity.autoSwitchRefreshView);
                                break;
                            case 2:
                                onLoadSuccess(netStateEntity.autoSwitchEmptyView, netStateEntity.autoSwitchRefreshView);
                                break;
                            case 3:
                                onLoading(netStateEntity.autoSwitchEmptyView, netStateEntity.autoSwitchRefreshView);
                                break;
                            case 4:
                                onLoadEmpty(netStateEntity.autoSwitchEmptyView, netStateEntity.autoSwitchRefreshView);
                                break;
                        }
                    }
                }
            });
        }
    }

    protected abstract void initObserver();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Never reset, so after the first activity creation any later tryLoadData call may load.
        isViewCreated = true;
        if(isInitDataOnViewCreated()){
            tryLoadData();
        }
    }

    public void tryLoadData() {
        // Calls made before onActivityCreated do nothing and are not remembered; with isNeedReload
        // false, initData runs at most once per fragment instance because isDataLoaded is never
        // cleared.
        if (isViewCreated && (isNeedReload() || !isDataLoaded)) {
            initData();
            isDataLoaded = true;
        }
    }

    protected abstract void initView();

    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView.
        if (isRegisteRxbus())
            RxBus.get().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected abstract int getLayoutId();
}
