/*
 * Comment record that nests replies of the same type through a nullable childCommentList, so
 * comments can form a tree.
 */
package com.galrilix.meet.mvvm.bean

data class CommentEntity(
    val articleContent: String,
    val articleId: Long,
    val createTime: String,
    val dicussId: Long,
    val fromId: Long,
    val headPortrait: Any,
    val isLike: Int,
    val likeCount: Int,
    val nickName: String,
    val replyCount: Int,
    val isOpen: Boolean,
    val childCommentList: List<CommentEntity>?
)
