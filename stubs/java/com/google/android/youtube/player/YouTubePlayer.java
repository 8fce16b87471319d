// Stand-in for the YouTube Android Player API (never on a registry): only the style the app passes.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT
    }
}
