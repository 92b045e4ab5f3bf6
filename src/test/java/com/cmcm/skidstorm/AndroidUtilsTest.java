/*
 * Robolectric tests that pin AndroidUtils' clipboard and invite behaviour: a copied share link is
 * read once and then cleared, plain text is left alone, stored invite params come before the
 * clipboard, and the signing key hash is logged.
 */
package com.cmcm.skidstorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import com.ixvotec.GameApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    /**
     * Read when each test object is built, so GameApp.onCreate must have run by then.
     */
    private final Context context = GameApp.mContext;

    @Test
    public void clipboardTextGoesInAndOut() {
        // The clipboard starts empty, which reads as null.
        assertNull(AndroidUtils.getPasteDataFromClipboard(context));
        AndroidUtils.setStringToClipboard(context, "label", "hello");
        assertEquals("hello", AndroidUtils.getPasteDataFromClipboard(context));
    }

    @Test
    public void inviteLinkIsReadOnceFromTheClipboard() {
        AndroidUtils.setStringToClipboard(context, "label", "skidstorm://share/room=42");
        assertEquals("room=42", AndroidUtils.getInviteParamFromClipboard(context));
        // Reading the link consumes it, leaving an empty string on the clipboard.
        assertEquals("", AndroidUtils.getPasteDataFromClipboard(context));

        AndroidUtils.setStringToClipboard(context, "label", "room=42");
        // Text without the share prefix yields null and stays on the clipboard.
        assertNull(AndroidUtils.getInviteParamFromClipboard(context));
        assertEquals("room=42", AndroidUtils.getPasteDataFromClipboard(context));
    }

    @Test
    public void storedThenClipboardInviteParamsAreReadOnce() {
        AndroidUtils.setKeyInviteParams("room=42");
        AndroidUtils.setStringToClipboard(context, "label", "skidstorm://share/room=7");
        // The stored value comes first, then the clipboard link, then an empty string once both
        // are used.
        assertEquals("room=42", AndroidUtils.getKeyInviteParams());
        assertEquals("room=7", AndroidUtils.getKeyInviteParams());
        assertEquals("", AndroidUtils.getKeyInviteParams());
    }

    @Test
    public void keyHashOfTheSigningCertificateIsLogged() {
        // Only the certificate bytes are faked; the expected log line is fixed for exactly these
        // bytes.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d0101")};
        AndroidUtils.printKeyHash();
        assertEquals("printKeyHash  KeyHash:eMM9k09j/puuwnOPbXMmI/oo8jM=\n", ShadowLog.getLogsForTag("KeyHash").get(0).msg);
    }
}
