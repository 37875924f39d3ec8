package com.galrilix.meet.mvvm.view.main.moments

import androidx.lifecycle.LifecycleOwner
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaAdapter
import com.galrilix.meet.mvvm.vm.MomentsViewModel

/**
 * 朋友圈事件处理类
 * 负责处理朋友圈相关的ViewModel数据观察
 */
object MomentsEvent {

    /**
     * 初始化ViewModel观察者，把朋友圈各种操作的结果同步到适配器
     * @param owner 生命周期拥有者
     * @param vm 朋友圈ViewModel
     * @param adapter 朋友圈适配器
     */
    fun initMomentsObserver(owner: LifecycleOwner, vm: MomentsViewModel, adapter: PiazzaAdapter) {
        // 监听删除结果
        vm.deleteResult.observe(owner) { id ->
            adapter.removeMomentsById(id)
        }
        // 监听点赞结果
        vm.likeResult.observe(owner) { id ->
            adapter.updateLikeState(id)
        }
        // 监听打招呼结果
        vm.greetResult.observe(owner) { uid ->
            adapter.updateFollowState(uid, true)
        }
        // 监听用户信息结果
        vm.userInfoResult.observe(owner) { uid ->
            adapter.updateFollowState(uid, false)
        }
        // 监听关注结果
        vm.followResult.observe(owner) { uid ->
            adapter.removeMomentsByUid(uid)
        }
    }

}
