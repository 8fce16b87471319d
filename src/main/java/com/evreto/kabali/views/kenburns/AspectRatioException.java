/*
 * Unchecked error raised when transition start and end rects differ in aspect ratio.
 */
package com.evreto.kabali.views.kenburns;

public class AspectRatioException extends RuntimeException {
    public AspectRatioException() {
        super("Can't perform Ken Burns effect on rects with distinct aspect ratios!");
    }
}
