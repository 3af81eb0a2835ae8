// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity; not the library's code
// (SVGAPlayer is not served by the registry). A parsed animation here carries no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
