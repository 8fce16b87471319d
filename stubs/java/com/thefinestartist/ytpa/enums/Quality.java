// Stand-in for the YouTubePlayerActivity library's enum (not served by any registry).
package com.thefinestartist.ytpa.enums;

public enum Quality {
    HIGH
}
