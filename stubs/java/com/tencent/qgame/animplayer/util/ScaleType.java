// Stand-in for VAP's com.tencent.qgame.animplayer.util.ScaleType (the values the app uses); not
// the library's code (VAP is not served by the registry).
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    CENTER_CROP
}
