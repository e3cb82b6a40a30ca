package com.cyrorio.im.app.im.bean

/**
 * One slide of the reward banner, built from an entry of /activity/driver/list. imageRes is the
 * icon picked for the activity type.
 */
class RewardBean(
    var imageRes: Int?,
    var activityId: String?,
    var showName: String?,
    var type: Int?,
    var startTime: String?,
    var endTime: String?,
    var expectSettleAmount: String?,
    var detailUrl: String?,
    var desc: String?,
    var process: String?
)
