/*
 * Sends requests to WeChat through the app-wide API object from MyApp: it launches the mini
 * program, shares mini-program cards to a chat and shares an image to the timeline. The three card
 * shares build the same message and differ only in the page path. Each reads the "isLogin" flag
 * and "uid" from MMKV, so a logged-in user's uid is carried in the path. bmpToByteArray turns a
 * bitmap into PNG bytes for thumbnails.
 */
package com.quavivik.snail.tool;

import android.graphics.Bitmap;

import com.quavivik.snail.main.MyApp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.util.StringUtil;

import java.io.ByteArrayOutputStream;

public class WxApp {
    /**
     * Opens the mini program at its default page, because go sets no path for an empty string.
     */
    public void goWxApp() {
        go("");
    }

    public void goWxApp(String path) {
        go(path);
    }

    private void go(String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // Only a non-empty path is set, so null or "" leaves the request without a page path.
        if (!StringUtil.isEmpty(path)) {
            req.path = path; //拉起小程序页面的可带参路径
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        MyApp.getInstance().getApi().sendReq(req);
    }

    /*
        分享微信小程序
     */
    public void share(String bookId, byte[] thumbBmp, String description) {
        // Shares a book page as a mini-program card to a chat. The uid is appended only when
        // "isLogin" is true, so book "42" with uid "7" gives "deskPackage/pages/books?id=42&u=7".
        // thumbBmp goes in unchanged, so the caller supplies already-encoded image bytes.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://app.example/";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        MMKV mmkv = MyApp.getInstance().getMmkv();
        if (!mmkv.decodeBool("isLogin")) {
            miniProgramObj.path = "deskPackage/pages/books?id=" + bookId;            //小程序页面路径
        } else {
            miniProgramObj.path = "deskPackage/pages/books?id=" + bookId + "&u=" + mmkv.decodeString("uid");            //小程序页面路径
        }
        miniProgramObj.withShareTicket = true;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = description;                    // 小程序消息title
        msg.thumbData = thumbBmp;                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a chat, unlike the timeline scene used for image
        // sharing.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        MyApp.getInstance().getApi().sendReq(req);
    }

    /*
        课程分享
     */
    public void lessonShareWechar(String courseId, byte[] thumbBmp, String description) {
        // Builds the same card as share, but it points at the course info page, for example
        // "deskPackage/pages/courseInfo?id=3&u=7" when logged in.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://app.example/";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        MMKV mmkv = MyApp.getInstance().getMmkv();
        if (!mmkv.decodeBool("isLogin")) {
            miniProgramObj.path = "deskPackage/pages/courseInfo?id=" + courseId;            //小程序页面路径
        } else {
            miniProgramObj.path = "deskPackage/pages/courseInfo?id=" + courseId + "&u=" + mmkv.decodeString("uid");            //小程序页面路径
        }
        miniProgramObj.withShareTicket = true;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = description;                    // 小程序消息title
        msg.thumbData = thumbBmp;                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        MyApp.getInstance().getApi().sendReq(req);
    }

    /*
      笔记分享
    */
    public void noteShareWechar(byte[] thumbBmp, String description, int id) {
        // The note page path has no package prefix and always ends with "&share=1", placed after
        // the uid when logged in. For example, id 5 and uid "7" give
        // "pages/notesDetail?id=5&u=7&share=1".
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://app.example/";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        MMKV mmkv = MyApp.getInstance().getMmkv();
        if (!mmkv.decodeBool("isLogin")) {
            miniProgramObj.path = "pages/notesDetail?id=" + id + "&share=1";            //小程序页面路径
        } else {
            miniProgramObj.path = "pages/notesDetail?id=" + id + "&u=" + mmkv.decodeString("uid") + "&share=1";

        }
        miniProgramObj.withShareTicket = true;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = description;                    // 小程序消息title
        msg.thumbData = thumbBmp;                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        MyApp.getInstance().getApi().sendReq(req);
    }

    /*
     朋友圈分享
    */
    public void noteShareWecharCircle(Bitmap bitmap, byte[] thumbBmp) {
        // Shares the full bitmap as an image to the timeline instead of a chat, with a 100 x 100
        // thumbnail derived from it.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail must be scaled before bitmap is recycled, because a recycled bitmap can no
        // longer be read. The caller's bitmap is unusable after this call.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        // Passing true recycles the scaled thumbnail once its bytes have been taken.
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApp.getInstance().getApi().sendReq(req);
    }

    /**
     * Encodes bmp as PNG, which is lossless, so the quality value 30 does not change the output.
     * With needRecycle the bitmap is recycled right after compressing, so callers must not use it
     * afterwards. The bytes are copied out before close, and a close failure is only logged.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 30, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
