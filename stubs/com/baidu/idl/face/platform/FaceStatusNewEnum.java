// Stand-in for com.baidu.idl.face.platform.FaceStatusNewEnum from the Baidu face SDK: the outcome
// reported when a liveness check ends.
package com.baidu.idl.face.platform;

/**
 * Only two outcomes exist here; the real enum has many more statuses.
 */
public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
