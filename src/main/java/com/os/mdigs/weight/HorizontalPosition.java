package com.os.mdigs.weight;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 线的水平方向位置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {
    /** 中心 */
    int CENTER = 0;
    /** 左 */
    int LEFT = 1;
    /** 右 */
    int RIGHT = 2;
    /** 对齐左边Y轴 */
    int ALIGN_LEFT = 3;
    /** 对齐右边Y轴 */
    int ALIGN_RIGHT = 4;
}
