/*
 * Counts the text from fromNumber to number with a ValueAnimator built anew on each start(), so
 * the setters only take effect at the next start. setInteger and setFloat both store the bounds as
 * floats and set the number type, which start() uses to choose an int or a float animator and how
 * its values are formatted. The end listener, if one is set, is called when the count finishes.
 */
package com.os.mdigs.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 数字增长 TextView: counts from a start to an end value over the duration, floats with two
 * decimals, integers as they are.
 */
public class RiseNumberTextView extends TextView implements IRaiseNumber {
    private static final int FLOAT = 1;
    private static final int INT = 2;
    private int numberType = INT;
    private float fromNumber;
    private float number;
    private long duration = 1000;
    private EndListener mEndListener;
    /**
     * Writes at least one integer digit and exactly two decimals: 3.14159 shows as 3.14, and 0.5
     * shows as 0.50.
     */
    private final DecimalFormat fnum = new DecimalFormat("##0.00");

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface EndListener {
        void onEndFinish();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setInteger(int start, int end) {
        fromNumber = start;
        number = end;
        numberType = INT;
    }

    @Override
    public void setFloat(float start, float end) {
        fromNumber = start;
        number = end;
        numberType = FLOAT;
    }

    @Override
    public void setOnEndListener(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public void start() {
        ValueAnimator animator;
        if (numberType == INT) {
            // The stored bounds are cast back to whole numbers, and each frame shows the animated
            // Integer as it is.
            animator = ValueAnimator.ofInt((int) fromNumber, (int) number);
            animator.addUpdateListener(animation -> setText(animation.getAnimatedValue().toString()));
        } else {
            animator = ValueAnimator.ofFloat(fromNumber, number);
            animator.addUpdateListener(animation -> setText(fnum.format(animation.getAnimatedValue())));
        }
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With no listener set, the end of the count passes unreported.
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }
}
