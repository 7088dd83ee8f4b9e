package com.os.mdigs.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

/**
 * 自动轮询 RecyclerView: after start() it keeps scrolling its items by a few pixels per frame.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * About one frame at 60 Hz.
     */
    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    private boolean running;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    /**
     * Holds the view weakly so a pending step does not keep a closed screen alive.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // The chain ends once the view is collected or running is false.
            if (recyclerView != null && recyclerView.running) {
                // Moves 2px on both axes; a layout manager that scrolls on one axis only ignores
                // the other.
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    /**
     * Starts the polling; a second call restarts it rather than scheduling it twice.
     */
    public void start() {
        // Dropping a pending step first keeps a second call from running two chains at double
        // speed.
        removeCallbacks(autoPollTask);
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }
}
