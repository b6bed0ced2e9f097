/*
 * Robolectric tests that drive LeapToJump and the static NTPayInterface through the stub SDKs.
 * Each test reads the outcome back from the log, toasts and dialogs. Billing is checked by the pay
 * code the stub Purchase logs, the onResult line under cocos2dlua and the toast text. Sharing is
 * checked by the board dialog and the login log. Work posted to the main looper runs only when a
 * test advances it with idle, so every step that posts is followed by one before its result is
 * read.
 */
package cocos2d.LeapToJump.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dratetro.pay.NTPayInterface;
import com.umeng.socialize.sso.QZoneSsoHandler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeapToJumpTest {
	private LeapToJump activity;

	/** Billing keeps its state in statics: each test starts uninitialised, as at a cold start. */
	@Before
	public void coldStart() throws Exception {
		// This reset matters most for billingBeforeInitialisationFailsAtOnce, which never runs
		// onCreate. A true value left by an earlier launch would let its order through.
		Field init = NTPayInterface.class.getDeclaredField("sInit");
		init.setAccessible(true);
		init.set(null, false);
	}

	private void launch() {
		// setup() takes the activity through create, start and resume, so onCreate builds the view
		// and initialises billing before the test continues.
		activity = Robolectric.buildActivity(LeapToJump.class).setup().get();
	}

	private static void idle(int millis) {
		// Advances the main looper's clock by millis and runs the tasks due by then; with 0 it
		// runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static List<String> logs(String tag) {
		// Messages logged under tag, in the order they were written since the last ShadowLog
		// reset.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static AlertDialog bill(String feeIndex) {
		// Bills fee index feeIndex and returns the confirmation dialog it shows, or null when the
		// item is ordered without one. idle(0) lets work posted by doBilling run before the dialog
		// is looked up.
		NTPayInterface.doBilling(feeIndex, 200, "item", false);
		idle(0);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button, String text) {
		// Checks the button's label before clicking, then runs whatever the click posts.
		assertEquals(text, dialog.getButton(button).getText());
		dialog.getButton(button).performClick();
		idle(0);
	}

	@Test
	public void launchShowsTheGameAndInitialisesBilling() {
		launch();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 of the content view is whatever onCreateGLSurfaceView returned.
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		assertTrue(logs("IAPListener").contains("Init finish, status code = " + Purchase.INIT_OK));
	}

	@Test
	public void itemWithoutConfirmationIsOrderedAndFailureReported() {
		launch();
		// Fee index 1 shows no dialog and is ordered at once. The stub finishes every order with
		// NOT_PAID, so Lua gets onResult 0 and the toast carries the failure text plus
		// getReason(402).
		assertNull(bill("1"));
		// Pay codes end in the fee index padded to two digits: 1 gives ...01 here, and 10 gives
		// ...10 in the confirmed test.
		assertEquals(Arrays.asList("order 30000897977301"), logs("Purchase"));
		assertEquals(Arrays.asList("onResult 0"), logs("cocos2dlua"));
		assertEquals("订购失败" + Purchase.getReason(Purchase.NOT_PAID), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bothSuccessCodesReportSuccess() {
		launch();
		for (final int code : new int[] {102, 1001}) {
			// Both 102 and 1001 must count as success. A subclass overriding order is possible
			// because Purchase's constructor is protected, and it replaces the static
			// NTPayInterface.purchase.
			NTPayInterface.purchase = new Purchase() {
				@Override
				public void order(Context context, String payCode, int count, String userData, boolean needPassword,
						OnPurchaseListener listener) {
					listener.onBillingFinish(code, new HashMap());
				}
			};
			// Clears the previous round's log, so only this code's onResult line is compared.
			ShadowLog.reset();
			// Fee 3 must be ordered without a dialog, since no button is clicked and onResult 1 is
			// still expected.
			bill("3");
			assertEquals(Arrays.asList("onResult 1"), logs("cocos2dlua"));
			assertEquals("订购结果：订购成功。", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void confirmedItemIsOrderedWithItsTwoDigitId() {
		launch();
		// Fee 10 waits for the player to confirm, so the dialog's title and message are checked
		// first and the pay code is logged only after the click.
		AlertDialog dialog = bill("10");
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("花费0.01元激活游戏,点击确定购买,取消不购买", shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_POSITIVE, "购买");
		assertEquals(Arrays.asList("order 30000897977310"), logs("Purchase"));
	}

	@Test
	public void cancelledItemIsNotOrdered() {
		launch();
		AlertDialog dialog = bill("7");
		assertEquals("花费2元购买火箭,点击确定购买,取消不购买", shadowOf(dialog).getMessage());
		// Cancelling reports failure to Lua and never reaches Purchase.order, so no pay code is
		// logged.
		click(dialog, AlertDialog.BUTTON_NEGATIVE, "取消");
		assertEquals(Arrays.asList("onResult 0"), logs("cocos2dlua"));
		assertTrue(logs("Purchase").isEmpty());
	}

	@Test
	public void billingBeforeInitialisationFailsAtOnce() {
		// Building without setup never runs onCreate, so billing stays uninitialised.
		Robolectric.buildActivity(LeapToJump.class);
		NTPayInterface.doBilling("1", 200, "item", false);
		// The failure is checked before any idle, so it must be reported synchronously inside
		// doBilling. Idling afterwards shows that no order is made later either.
		assertEquals(Arrays.asList("onResult 0"), logs("cocos2dlua"));
		idle(0);
		assertTrue(logs("Purchase").isEmpty());
	}

	@Test
	public void shareBoardOpensLaterFromAnotherThreadWithEachPlatformOnce() throws Exception {
		launch();
		// Expected in the order the platforms are registered. The second call must show each of
		// them once again, not twice.
		List<Object> platforms = Arrays.asList("Sina", "QZone", "Tencent Weibo", "WeiXin", "WeiXin circle", "QQ",
				"Yixin", "Yixin circle", "Laiwang dynamic", "Laiwang");
		for (int call = 0; call < 2; call++) {
			// Without this reset, the first round's board would still be the latest dialog, and
			// the null check would fail in round two.
			ShadowAlertDialog.reset();
			// openShareBoard is called off the main thread, and join makes sure it has returned
			// before the clock moves.
			Thread game = new Thread(LeapToJump::openShareBoard);
			game.start();
			game.join();
			// The board must appear after exactly 100 ms: nothing at 99, the dialog at 100.
			idle(99);
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			idle(1);
			AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(shadowOf(board).getTitle().toString().startsWith("#进击的果果#"));
			ListView entries = board.getListView();
			List<Object> shown = new ArrayList<Object>();
			for (int i = 0; i < entries.getCount(); i++) {
				shown.add(entries.getItemAtPosition(i));
			}
			assertEquals(platforms, shown);
		}
	}

	@Test
	public void loginResultReachesItsHandlerAlone() {
		launch();
		LeapToJump.openShareBoard();
		// Opening the board registers the login handlers that onActivityResult routes results to.
		idle(100);
		// A fresh QZone handler supplies its request code, 5002 in the stub, without reaching into
		// the game's own instance.
		int qzone = new QZoneSsoHandler(activity).requestCode;
		// One result carries QZone's code and one a code no handler holds. Only the first may
		// reach a handler, so exactly one QZone line is logged and nothing for the other.
		activity.onActivityResult(qzone, -1, null);
		activity.onActivityResult(qzone - 1000, -1, null);
		assertEquals(Arrays.asList("QZone login: request " + qzone + ", result -1"), logs("UMSsoHandler"));
	}
}
