/*
 * Robolectric tests that get a video into a post from two entry points. In the first, a gallery
 * pick from the create sheet is edited and published, held back until an admin review passes it,
 * and then shown on the home tab. In the second, a recording started from the follow tab is
 * cancelled. Both go through choose, which gives the simulated device an app for the intent, picks
 * an item in the app's chooser dialog and returns the for-result start record, so the test can
 * hand a result back with receiveResult.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.HLiveUserHomeReplayActivity;
import com.raltedex.hxp.dialog.DeclareListPopup;
import com.raltedex.hxp.dynamic.ChooseTopicActivity;
import com.raltedex.hxp.model.HVideoInfoModel;
import com.raltedex.library.customview.SDGridLinearLayout;
import com.raltedex.live.UiSupport;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.TestSupport.RawClient;
import com.raltedex.live.activity.LiveMainActivity;
import com.tencent.qcloud.xiaoshipin.videoeditor.VideoEditerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Both tests resolve geocoder calls through PublishTest's shadow class.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = PublishTest.HangzhouGeocoder.class)
public class VideoPublishTest
{
    /** The device has an app for the intent; the dialog's item starts it for its result. */
    private static ShadowActivity.IntentForResult choose(LiveMainActivity main, Intent deviceApp, int item) throws Exception
    {
        // Robolectric's package manager does not resolve such implicit intents by itself.
        // Registering this ResolveInfo gives the intent a handling activity on the simulated
        // device.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.device";
        info.activityInfo.name = "com.android.device.VideoApp";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(deviceApp, info);
        // Waits until the chooser dialog is up before clicking into its list.
        TestSupport.waitFor(() -> FollowTabTest.dialog(main) != null);
        ListView items = ((AlertDialog) FollowTabTest.dialog(main).getDialog()).getListView();
        // Passes the item index as both the position and the id. getChildAt needs the list to have
        // laid out that row already.
        items.performItemClick(items.getChildAt(item), item, item);
        // The plain started queue is checked for the action. The for-result record is kept apart
        // and is what receiveResult later matches in order to deliver a result.
        assertEquals(deviceApp.getAction(), shadowOf(main).getNextStartedActivity().getAction());
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void aVideoPickedFromTheCreateSheetIsPublishedAndShownOncePassed() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13900001901");
        PublishTest.allowLocationInHangzhou();
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        main.findViewById(R.id.iv_tab_create_live).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_dynamic).performClick();
        ShadowActivity.IntentForResult picking = choose(main, new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), 1);
        File file = new File(main.getCacheDir(), "sea.mp4");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // ISO-8859-1 writes each char as one byte, so the file starts with an MP4 ftyp box
            // header (size 24, brand mp42) followed by filler text.
            out.write("\0\0\0\u0018ftypmp42 picked video".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        // Delivering the picked file's URI as an OK result makes main start the video editor,
        // which is built on the next line.
        shadowOf(main).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        VideoEditerActivity editor = Robolectric.buildActivity(VideoEditerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.type(Ui.root(editor), R.id.et_video_title, "海边日落");
        // Waits until the editor shows 杭州市, the located city that the backend record is checked
        // for below.
        TestSupport.waitFor(() -> Ui.text(Ui.root(editor), "杭州市") != null);

        Ui.tap(Ui.root(editor), "选择话题");
        // The topic chooser is started for a result. Because the two activities are built
        // separately, its result intent is handed back by hand after onBackPressed finishes it.
        Intent choose = shadowOf(editor).getNextStartedActivityForResult().intent;
        ChooseTopicActivity topics = Robolectric.buildActivity(ChooseTopicActivity.class, choose).setup().get();
        TestSupport.waitFor(() -> Ui.text(Ui.root(topics), "#美食") != null);
        Ui.tap(Ui.root(topics), "#美食");
        topics.onBackPressed();
        shadowOf(editor).receiveResult(choose, Activity.RESULT_OK, shadowOf(topics).getResultIntent());

        Ui.tap(Ui.root(editor), "添加宣言");
        DeclareListPopup declares = UiSupport.popup(editor, DeclareListPopup.class);
        // The declaration entry is waited for before it is checked for usability and tapped.
        TestSupport.waitFor(() -> Ui.text(declares, "认真生活") != null);
        UiSupport.assertUsable(declares);
        Ui.tap(declares, "认真生活");
        assertEquals("认真生活", ((TextView) editor.findViewById(R.id.tv_declare_desc)).getText().toString());
        UiSupport.assertUsable(editor.findViewById(R.id.et_video_title).getRootView());

        Ui.tap(Ui.root(editor), "发布");
        // The editor must finish after publishing, and only then is the success toast checked.
        TestSupport.waitFor(editor::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

        // my replays: the video, not yet reviewed; others don't see it
        HLiveUserHomeReplayActivity replays = Robolectric.buildActivity(HLiveUserHomeReplayActivity.class).setup().get();
        SDGridLinearLayout grid = replays.findViewById(R.id.gll_info);
        // Exactly one grid cell is expected: the video just published.
        TestSupport.waitFor(() -> grid.getChildCount() == 1);
        // Taps the nearest view from tv_count that has a click listener.
        Ui.click(Ui.tappable(grid.findViewById(R.id.tv_count)));
        // The started intent carries the video list as a serializable extra. Its first entry is
        // the published video, and that entry's id is used for the backend checks.
        HVideoInfoModel mine = ((List<HVideoInfoModel>) shadowOf(replays).getNextStartedActivity().getSerializableExtra("txlive_info_list")).get(0);
        assertEquals("海边日落", mine.getTitle());
        JSONObject video = Backend.post(mine.getId(), null);
        // topic_id 3 is the id the test expects for #美食. city and declare_content must match the
        // editor fields set above.
        assertEquals(3, video.getIntValue("topic_id"));
        assertEquals("杭州市", video.getString("city"));
        assertEquals("认真生活", video.getString("declare_content"));
        // indexOf -1 means the public list does not yet contain the unreviewed title.
        assertEquals(-1, RawClient.post("svideo", "list", null).toJSONString().indexOf("海边日落"));

        // passed: in the home tab's video grid
        RawClient.post("admin", "video_review", null, "id", String.valueOf(mine.getId()), "vodstatus", "1");
        assertTrue(RawClient.post("svideo", "list", null).toJSONString().contains("海边日落"));
        Ui.click(Ui.needText(Ui.root(main), "美拍"));
        TestSupport.waitFor(() -> Ui.text(Ui.root(main), "海边日落") != null);
    }

    @Test
    public void aCancelledRecordingFromTheFollowTabPublishesNothing() throws Exception
    {
        LiveMainActivity main = FollowTabTest.followTab("13900001902");
        Ui.tap(FollowTabTest.fragment(main), "动态");
        // The publish button is tapped only once it is shown on the 动态 page.
        TestSupport.waitFor(() -> FollowTabTest.fragment(main).findViewById(R.id.iv_pub).isShown());
        Ui.click(FollowTabTest.fragment(main).findViewById(R.id.iv_pub));
        ShadowActivity.IntentForResult recording = choose(main, new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 0);
        // EXTRA_DURATION_LIMIT is in seconds, so the capture intent caps recording at 60 seconds.
        assertEquals(60, recording.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        // A cancelled result with no data must start neither the editor nor any other activity.
        shadowOf(main).receiveResult(recording.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
