/*
 * Checks how SystemStateJudge's stored login state reacts to a cleared token and to exitLogin.
 * Logging out must drop the token and the user but keep the privacy consent and the voice tone
 * setting.
 */
package mn.ai.libcoremodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;

@RunWith(RobolectricTestRunner.class)
public class SystemStateJudgeTest {

    @org.junit.Before
    public void newProcess() {
        // Each test gets a new Application, so blankj's cached preferences are pointed at it and
        // values from an earlier test are not read.
        mn.ai.talkspeckltranslate.AppDriver.newProcess();
    }

    @Test
    public void aClearedTokenEndsTheLoginAndExitLoginClearsOnlyTheLogin() {
        // Starts from empty preferences, so the assertions see only what this test stores.
        SPUtils.getInstance().clear(true);
        SystemStateJudge.setAgreePrivacyAgreement(true);
        LoginBean login = new LoginBean();
        login.setToken("tok-1");
        SystemStateJudge.setLogin(login);
        SystemStateJudge.setUser(new UserBean());
        SystemStateJudge.setVoiceToneSex(3);
        assertTrue(SystemStateJudge.isLogin());

        // An invalid token (ResponseParser clears it) ends the logged-in state.
        SystemStateJudge.setToken(null);
        assertFalse(SystemStateJudge.isLogin());

        SystemStateJudge.setLogin(login);
        SystemStateJudge.exitLogin();
        assertFalse(SystemStateJudge.isLogin());
        assertNull(SystemStateJudge.getToken());
        assertNull(SystemStateJudge.getUser());
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertEquals(3, SystemStateJudge.getVoiceToneSex());
    }
}
