// Replacement for UGCKit's com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicInfo; not the
// module's code. The app only names it as the element type of a parsed list and reads nothing.
// (UGCKit is a module of Tencent's short-video demo, not a registry package.)
package com.tencent.qcloud.ugckit.module.effect.bgm;

public class TCMusicInfo {
}
