package com.os.mdigs.weight;

/**
 * 数字增长功能接口
 */

public interface IRaiseNumber {

    /**
     * Configuring animation time
     */
    void setDuration(long duration);

    /**
     * Configure start and end values for integer animation.
     */
    void setInteger(int start,int end);

    /**
     * Configure start and end values for float animation.
     */
    void setFloat(float start,float end);

    /**
     * The callback type is the nested EndListener of RiseNumberTextView, so implementations depend
     * on that class.
     */
    void setOnEndListener(RiseNumberTextView.EndListener callback);

    /**
     * Runs the animation using the values set through setDuration and setInteger or setFloat.
     */
    void start();
}
