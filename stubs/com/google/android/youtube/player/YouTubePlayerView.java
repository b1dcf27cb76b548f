// Stand-in for the YouTube Android Player API, which no package registry serves: only the members
// YouTube.java calls. The view reports a started player; the player keeps the list it is given and
// tells its listener that the first video is loading, then loaded. It plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    static class Player implements YouTubePlayer {
        final List<String> videoIds = new ArrayList<>();
        private PlayerStateChangeListener listener;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void seekRelativeMillis(int milliseconds) {
        }

        @Override
        public void loadVideos(List<String> videoIds) {
            this.videoIds.clear();
            this.videoIds.addAll(videoIds);
            if (listener != null && !videoIds.isEmpty()) {
                listener.onLoading();
                listener.onLoaded(videoIds.get(0));
            }
        }
    }
}
