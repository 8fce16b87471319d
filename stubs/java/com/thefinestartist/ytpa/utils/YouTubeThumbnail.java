// Stand-in for the YouTubePlayerActivity library's thumbnail helper (not served by any registry).
package com.thefinestartist.ytpa.utils;

import com.thefinestartist.ytpa.enums.Quality;

public class YouTubeThumbnail {

    /** The address of a video's still image; HIGH is YouTube's "hqdefault" picture. */
    public static String getUrlFromVideoId(String videoId, Quality quality) {
        return "http://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }
}
