// Stand-in for com.baidu.idl.face.platform.LivenessTypeEnum from the Baidu face SDK: the liveness
// actions the user is asked to perform (blink, open mouth).
package com.baidu.idl.face.platform;

/**
 * Only two actions here; the real enum also has head movements.
 */
public enum LivenessTypeEnum {
    Eye,
    Mouth
}
