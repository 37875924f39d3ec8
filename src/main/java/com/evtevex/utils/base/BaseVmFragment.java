/*
 * Base fragment that creates its own ViewModel, optionally inflates its layout through data
 * binding, turns the ViewModel's network-state LiveData into loading, success, empty and error
 * callbacks, and runs initData lazily. Loading through tryLoadData waits until the activity is
 * created, the fragment has the user visible hint and its parent is visible. Hide/show changes
 * take a second route through tryLoadData1. Both routes set isDataLoaded, so initData runs once
 * unless isNeedReload returns true, and then push the same check down to child BaseVmFragments,
 * whose checks read this fragment's flags.
 */
package com.evtevex.utils.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evtevex.utils.BR;
import com.evtevex.utils.bean.NetStateEntity;
import com.evtevex.utils.net.rx.RxDisposable;
import com.evtevex.utils.util.TFactory;

import java.util.List;

import com.hwangjr.rxbus.RxBus;

/**
 * T must be a BaseViewModel; its concrete class is resolved at runtime in onCreateView rather than
 * passed in.
 */
public abstract class BaseVmFragment<T extends BaseViewModel<? extends RxDisposable>> extends BaseFragment {
    protected T mViewModel;

    /**
     * Set only when isBindingFragment returns true, so it stays null for plain layouts and
     * subclasses must check before using it.
     */
    protected ViewDataBinding db;

    /**
     * Becomes true in onActivityCreated and is never cleared, so after a view is recreated it is
     * already true.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private boolean isDataLoaded;
    /**
     * Starts true and changes only through onHiddenChanged, so a fragment that was never hidden
     * and shown reports itself hidden to its children.
     */
    private boolean isHidden = true;

    /**
     * Returning true makes every passing check call initData again instead of only once.
     */
    protected boolean isNeedReload() {
        return false;
    }

    /**
     * When true, the fragment registers with RxBus in onCreateView and unregisters in
     * onDestroyView, so the answer must not change between those calls.
     */
    protected boolean isRegisteRxbus() {
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isRegisteRxbus())
            RxBus.get().register(this);
        // ViewModelProviders returns the ViewModel already held for this fragment if there is one,
        // so it outlives view recreation; the class comes from TFactory.getInstance(this, 0) and
        // the cast to T is unchecked.
        mViewModel = (T) ViewModelProviders.of(this).get((Class) TFactory.getInstance(this, 0));
        // mViewModel is assigned before delegating because getContentView reads it when binding
        // the layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        if (isBindingFragment()) {
            // attachToParent is false so the container adds the root itself; the binding's root
            // becomes the fragment view.
            db = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // Exposes the ViewModel to the layout under the variable vm; a layout that declares no
            // such variable simply ignores it.
            db.setVariable(BR.vm, mViewModel);
            // Lets LiveData expressions in the layout refresh the bound views while this fragment
            // is active.
            db.setLifecycleOwner(this);
            return db.getRoot();
        } else
            return inflater.inflate(getLayoutId(), container, false);

    }

    protected boolean isBindingFragment() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views exist before observers are attached, and observers exist before tryLoadData can
        // load. On the first pass tryLoadData does nothing because isViewCreated is false until
        // onActivityCreated; after a view is recreated it can call initData again when
        // isNeedReload is true.
        initView();
        initNetObserver();
        initObserver();
        tryLoadData();
    }

    private void initNetObserver() {
        if (mViewModel != null) {
            // Observing with the view lifecycle owner removes this observer when the view is
            // destroyed, and onViewCreated adds a fresh one for the next view.
            mViewModel.mNetObserver.observe(getViewLifecycleOwner(), new Observer<NetStateEntity>() {
                @Override
                public void onChanged(NetStateEntity netStateEntity) {
                    if (netStateEntity != null) {
                        // States 0 to 4 map to network error, API error, success, loading and
                        // empty; any other value and a null entity are ignored, and each call
                        // passes the two autoSwitch flags on unchanged.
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
        // First point at which tryLoadData is allowed to load.
        isViewCreated = true;

        // Takes the current user visible hint, which counts as visible when no hint has been
        // received yet.
        isVisibleToUser = getUserVisibleHint();
        // Visible hints that arrived earlier were stored but could not load, so the check is
        // retried here.
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to shown tries a load; hiding neither cancels nor reloads anything.
        isHidden = hidden;
        if (!hidden) {
            tryLoadData1();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even before the view exists so children reading it through isParentVisible see
        // the new value; tryLoadData itself does nothing until onActivityCreated has run.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    public void tryLoadData() {
        // All four conditions must hold. Example: a child whose parent is a plain Fragment gets
        // false from isParentVisible and never loads through this path.
        if (isViewCreated && isVisibleToUser && isParentVisible() && (isNeedReload() || !isDataLoaded)) {
            initData();
            // The flag is set after initData, so if initData throws, the flag stays unset and a
            // later check retries.
            isDataLoaded = true;
            // A child whose own check failed earlier because this fragment was not yet visible
            // gets another chance now.
            dispatchParentVisibleState();
        }
    }

    public void tryLoadData1() {
        // Ignores isViewCreated and isVisibleToUser; only the parent's hidden state and the load
        // flags decide.
        if (!isParentHidden() && (isNeedReload() || !isDataLoaded)) {
            initData();
            isDataLoaded = true;
            dispatchParentHiddenState();
        }
    }

    /**
     * No parent counts as not hidden, while a parent of any other Fragment type counts as hidden,
     * so its children never load through tryLoadData1.
     */
    private boolean isParentHidden() {
        Fragment fragment = getParentFragment();
        if (null == fragment) {
            return false;
        }

        if (fragment instanceof BaseVmFragment) {
            return ((BaseVmFragment) fragment).isHidden;
        } else {
            return true;
        }
    }


    /**
     * No parent counts as visible, while a parent that is not a BaseVmFragment counts as not
     * visible, which blocks tryLoadData for its children.
     */
    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        if (null == fragment) {
            return true;
        }

        if (fragment instanceof BaseVmFragment) {
            return ((BaseVmFragment) fragment).isVisibleToUser;
        } else {
            return false;
        }
    }

    private void dispatchParentVisibleState() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if (fragments.isEmpty()) {
            return;
        }

        for (Fragment child : fragments) {
            if (child instanceof BaseVmFragment) {
                BaseVmFragment fragment = (BaseVmFragment) child;
                // Only children that already hold the visible hint are retried; the rest load when
                // their own hint arrives.
                if (fragment.isVisibleToUser) {
                    fragment.tryLoadData();
                }
            }
        }
    }

    private void dispatchParentHiddenState() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        if (fragments.isEmpty()) {
            return;
        }

        for (Fragment child : fragments) {
            if (child instanceof BaseVmFragment) {
                BaseVmFragment fragment = (BaseVmFragment) child;
                // Only children not marked hidden are retried; because isHidden starts true, a
                // child that never received onHiddenChanged(false) is skipped.
                if (!fragment.isHidden) {
                    fragment.tryLoadData1();
                }
            }
        }
    }

    protected abstract void initView();

    /**
     * Empty by default; subclasses put their data request here, and it may run more than once when
     * isNeedReload returns true.
     */
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each recreated view registers again.
        if (isRegisteRxbus())
            RxBus.get().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Layout resource inflated by getContentView, with or without data binding.
     */
    protected abstract int getLayoutId();
}
