/*
 * Drives the 我的 tab and the screens it opens under Robolectric, checking what they show across
 * login, logout, profile updates and avatar picks. Screens are built through open, which records
 * each controller so closeAll can tear them down in reverse after every test. Screen starts are
 * read from the shadow application's queue of started intents: started and opens each take the
 * next one in order. Login state is set by saving a LoginResp.UserInfo with UserInfoUtils, then
 * posting EventBus events so screens already open reload. The storage permission prompt is played
 * by answerStorage, which sets the grant state before the BridgeActivity asks and then feeds its
 * result back.
 */
package com.sytelio.chaozeliu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.*
import android.webkit.WebView
import android.widget.*
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.soldatra.utils.LibPremissionUtils
import com.soldatra.utils.PermissonFailure
import com.soldatra.utils.PermissonSuccess
import com.soldatra.utils.SPUtils
import com.sytelio.chaozeliu.eventbus.LoginEvent
import com.sytelio.chaozeliu.eventbus.UserInfoUpdateEvent
import com.sytelio.chaozeliu.net.model.LoginResp
import com.sytelio.chaozeliu.ui.activity.*
import com.sytelio.chaozeliu.ui.view.TitleLayout
import com.sytelio.chaozeliu.util.UserInfoUtils
import com.yanzhenjie.permission.bridge.BridgeActivity
import org.greenrobot.eventbus.EventBus
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The 我的 tab and what it opens: user info, avatar, settings, version, H5 pages, favourites. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    /**
     * Controllers of every activity built in this test, in build order; closeAll walks them
     * backwards so later screens go before the ones that opened them.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** Each screen is destroyed after the test, so none stays subscribed to the shared EventBus. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get().also { idle() }

    @After
    fun closeAll() = opened.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Runs only tasks already queued on the main looper; work posted later from other threads
     * needs idleUntil instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * A nanoTime-based id gives each call a fresh user, so "user_header_<id>" avatar keys saved by
     * earlier tests never match; saving makes this user the logged-in one before any screen opens.
     */
    private fun login(nick: String? = null) = LoginResp.UserInfo().apply {
        userId = "id" + System.nanoTime(); userName = newAccount(); nickName = nick; signature = "天天向上"
    }.also { UserInfoUtils.saveLoginInfo(it) }

    /** The next screen started, waiting when a background step starts it. */
    private fun started(): Intent {
        // nextStartedActivity removes the intent it returns, so each call consumes one start; the
        // loop idles until one appears or idleUntil's 10-second limit fails the test.
        var intent: Intent? = null
        idleUntil { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Compares class names because the started intent only carries the component, not a class
     * object.
     */
    private fun opens(cls: Class<*>) = started().also { assertEquals(cls.name, it.component?.className) }

    /**
     * Builds the screen from the very intent the app started, so any extras the app put in reach
     * it.
     */
    private fun <T : Activity> openStarted(cls: Class<T>) = open(cls, opens(cls))

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.title() = findViewById<TitleLayout>(R.id.titlelayout).titleTextView.text.toString()

    /** A picture other than the default avatar is shown: Glide has loaded one. */
    private fun Activity.showsPicture(id: Int) = findViewById<ImageView>(id).drawable
        .let { it != null && shadowOf(it).createdFromResId != R.mipmap.ic_default_avatar }

    /**
     * Writes an 8×8 all-black image in the format named by the file's extension, so "me.png" gives
     * a PNG.
     */
    private fun picture(file: File) = file.apply {
        // The folder may not exist yet, as for the camera's target path; mkdirs does nothing when
        // it does.
        parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), extension, this)
    }

    /**
     * This is the folder the ImageGridActivity stub lists its pictures from.
     */
    private fun pictures(name: String) =
        picture(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name))

    /**
     * The fourth child of the bottom bar is the 我的 tab; idling lets its fragment finish loading.
     */
    private fun mineTab() = open(MainActivity::class.java).apply {
        findViewById<ViewGroup>(R.id.btv_tab).getChildAt(3).performClick().also { idle() }
    }

    /** Plays the system's part in AndPermission's BridgeActivity asking for storage. */
    private fun answerStorage(grant: Boolean) {
        // The bridge must ask for exactly these two, in this order, since the assertion compares
        // lists.
        val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The grant state is set before the bridge opens so the permission check sees it.
        if (grant) app.grantPermissions(*storage) else app.denyPermissions(*storage)
        val activity = openStarted(BridgeActivity::class.java)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        // Requesting permissions starts the system dialog; taking that intent here keeps later
        // opens calls seeing the app's own next screen.
        started() // the system's permission dialog
        // No grant results are passed, so the outcome rests on the grant or denial set above.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(0))
    }

    @Test
    fun mineTabFollowsLoginState() {
        val user = login("小明")
        val main = mineTab()
        assertEquals("小明", main.text(R.id.tv_user_name))
        main.click(R.id.ll_user_header)
        opens(UserInfoActivity::class.java)
        // With the nickname cleared, the header is expected to fall back to the account name once
        // the update event makes the tab reload.
        UserInfoUtils.saveLoginInfo(user.apply { nickName = null })
        EventBus.getDefault().post(UserInfoUpdateEvent())
        idle()
        assertEquals(user.userName, main.text(R.id.tv_user_name))

        main.click(R.id.tv_marks)
        assertEquals("收藏", openStarted(MarksActivity::class.java).title())
        main.click(R.id.tv_setting)
        val setting = openStarted(SettingActivity::class.java)
        setting.click(R.id.btn_loginout)
        idle()
        assertTrue(setting.isFinishing)
        assertEquals("点击登录", main.text(R.id.tv_user_name))
        assertFalse(main.showsPicture(R.id.iv_avatar))
        // After logout the same header tap leads to login instead of the profile screen.
        main.click(R.id.ll_user_header)
        opens(LoginActivity::class.java)

        login("小红")
        EventBus.getDefault().post(LoginEvent())
        idle()
        assertEquals("小红", main.text(R.id.tv_user_name))
    }

    @Test
    fun userInfoShowsUserAndRefreshes() {
        val user = login("小明")
        // The avatar path is saved under this user's key before the screen opens, so the screen
        // loads it as it is created.
        SPUtils.saveValue("user_header_${user.userId}", pictures("info.png").path)
        val info = open(UserInfoActivity::class.java)
        assertEquals(listOf(user.userName, "小明", "天天向上"),
            listOf(R.id.tv_login_account, R.id.tv_nickname, R.id.tv_sign).map { info.text(it) })
        // The picture loads on background threads, hence the wait.
        idleUntil { info.showsPicture(R.id.rounded_imageview) }

        info.click(R.id.ll_header)
        opens(UserHeaderActivity::class.java)
        info.click(R.id.ll_nickname)
        opens(SetNickNameActivity::class.java)
        info.click(R.id.ll_sign)
        opens(SetSignActivity::class.java)

        UserInfoUtils.saveLoginInfo(user.apply { nickName = "大明"; signature = "好好学习" })
        EventBus.getDefault().post(UserInfoUpdateEvent())
        idle()
        assertEquals(listOf("大明", "好好学习"), listOf(R.id.tv_nickname, R.id.tv_sign).map { info.text(it) })
    }

    @Test
    fun avatarPickedFromPicturesShowsEverywhere() {
        val user = login()
        val file = pictures("me.png")
        val main = mineTab()
        // The profile and avatar screens stay open beside the tab so one pick is seen to refresh
        // all three.
        val info = open(UserInfoActivity::class.java)
        val header = open(UserHeaderActivity::class.java)
        header.click(R.id.tv_pick_iamge)
        answerStorage(true)
        val pick = opens(ImageGridActivity::class.java)
        val picker = open(ImageGridActivity::class.java, pick)
        // Follows the stub picker's view tree: content, then ScrollView, then its LinearLayout,
        // then the first picture row.
        val item = ((picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        idleUntil { item.drawable != null } // shown through App's loader, GlideImageLoader
        item.performClick()
        assertTrue(picker.isFinishing)
        // Passes the picker's result to the avatar screen as a returning startActivityForResult
        // would; pick is the intent that screen started.
        shadowOf(header).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(file.path, SPUtils.getString("user_header_${user.userId}"))
        idleUntil {
            header.showsPicture(R.id.rounded_imageview) && info.showsPicture(R.id.rounded_imageview) &&
                main.showsPicture(R.id.iv_avatar)
        }
    }

    @Test
    fun avatarCameraDeniedStorageAndOtherFormats() {
        val user = login()
        val header = open(UserHeaderActivity::class.java)
        header.click(R.id.tv_pick_iamge)
        answerStorage(false)
        idleUntil { lastToast() == "权限不足" }
        var failed = false // a caller's own denial handling runs too
        // hasSuccess fails the test if called, since storage stays denied.
        LibPremissionUtils.needStore(header, object : PermissonSuccess { override fun hasSuccess() = fail() },
            object : PermissonFailure { override fun failure() { failed = true } })
        answerStorage(false)
        idleUntil { failed }

        // Camera permission is granted first so the tap goes straight to the picker.
        app.grantPermissions(Manifest.permission.CAMERA)
        header.click(R.id.tv_mark)
        val take = opens(ImageGridActivity::class.java)
        assertTrue(take.getBooleanExtra("TAKE", false))
        val picker = open(ImageGridActivity::class.java, take)
        // With "TAKE" set the picker starts the camera capture at once instead of listing
        // pictures.
        val capture = started()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = picture(File(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)).path // the camera
        // No data comes back; the picker only uses the file it chose itself.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null)
        shadowOf(header).receiveResult(take, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(photo, SPUtils.getString("user_header_${user.userId}"))

        // A result whose only item is a .gif, delivered with code 1004, must be refused with a
        // toast and leave the saved avatar unchanged.
        val gif = Intent().putExtra("extra_result_items", arrayListOf(ImageItem("/sdcard/a.gif")))
        shadowOf(header).receiveResult(take, 1004, gif)
        assertEquals("图片仅支持 png、jpg、jpeg", lastToast())
        assertEquals(photo, SPUtils.getString("user_header_${user.userId}"))
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val setting = open(SettingActivity::class.java)
        setting.click(R.id.tv_version)
        val version = openStarted(VersionActivity::class.java)
        assertEquals("版本信息", version.title())
        val name = version.packageManager.getPackageInfo(version.packageName, 0).versionName
        // Exactly one view in the window must read "版本 " followed by the app's versionName.
        assertEquals(1, ArrayList<View>().also {
            version.window.decorView.findViewsWithText(it, "版本 $name", View.FIND_VIEWS_WITH_TEXT) }.size)
        setting.click(R.id.tv_feedback)
        opens(FeedBackActivity::class.java)
        setting.click(R.id.tv_cache)
        assertEquals("清理成功", lastToast())
        setting.click(R.id.tv_about)
        val h5 = openStarted(H5Activity::class.java)
        val web = h5.findViewById<WebView>(R.id.webview)
        assertEquals("http://app-host.example/api/shizi_private.html", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient.onReceivedTitle(web, "隐私政策")
        assertEquals("隐私政策", h5.title())
        // An empty page title keeps the one already shown.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "")
        assertEquals("隐私政策", h5.title())
    }

    @Test
    fun registerOpensUserProtocolPage() {
        open(RegisterActivity::class.java).click(R.id.tv_user_protocol)
        val h5 = openStarted(H5Activity::class.java)
        // Until the page reports a title, the screen opened from registration shows none.
        assertEquals("", h5.title())
        assertEquals("http://app-host.example/api/shizi_user_protocol.html",
            shadowOf(h5.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
