// Stand-in for VAP's com.tencent.qgame.animplayer.AnimConfig; not the library's code (VAP is not
// served by the registry). The app reads nothing from it.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
