package com.os.mdigs.weight.pullLayout;

import android.view.View;

import com.nineoldandroids.animation.Animator;

/*
 * Callbacks for the animation of interaction (item deleting,
 * pulling up, pulling down).
 * <p>
 * the animation should be a Animator from com.nineoldandroids.animation
 */
public interface PullToNextAnimationI {
    /*
     * The animation used when deleting one item.
     */
    Animator getDeleteItemAnim(View deleteView, View refreshView);


    /*
     * The animation used when pulling down one item from top of the list view.
     */
    Animator getPullDownAnim(View pullView, View refreshView);

    /*
     * The animation used when pulling up one item from bottom of the list view.
     */
    Animator getPullUpAnim(View pullView, View refreshView);
}
