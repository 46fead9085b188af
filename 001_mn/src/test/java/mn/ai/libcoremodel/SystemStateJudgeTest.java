package mn.ai.libcoremodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.UserBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;

@RunWith(RobolectricTestRunner.class)
public class SystemStateJudgeTest {

    @org.junit.Before
    public void newProcess() {
        mn.ai.talkspeckltranslate.AppDriver.newProcess();
    }

    @Test
    public void consentLoginAndSettingsAreStoredAndExitLoginClearsOnlyTheLogin() {
        // A first start after install (SPUtils keeps one store for the whole test JVM).
        SPUtils.getInstance().clear(true);
        assertFalse(SystemStateJudge.hasAgreePrivacyAgreement());
        assertFalse(SystemStateJudge.isLogin());
        assertEquals(0, SystemStateJudge.getVoiceToneSex());
        assertTrue(SystemStateJudge.getIsAutoBlur(true));

        SystemStateJudge.setAgreePrivacyAgreement(true);
        LoginBean login = new LoginBean();
        login.setToken("tok-1");
        login.setRefreshToken("ref-1");
        SystemStateJudge.setLogin(login);
        UserBean user = new UserBean();
        user.setInfo(new UserBean.InfoBean());
        user.getInfo().setUnionid("union-1");
        SystemStateJudge.setUser(user);
        SystemStateJudge.setVoiceToneSex(3);
        SystemStateJudge.setVoiceSpeed(1.5f);
        SystemStateJudge.setIsAutoBlur(false);

        // The state lives in the preferences file, which a new start reads again.
        Map<String, ?> stored = SPUtils.getInstance().getAll();
        assertTrue(stored.containsValue("tok-1"));
        assertTrue(stored.containsValue(1.5f));
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertTrue(SystemStateJudge.isLogin());
        assertEquals("ref-1", SystemStateJudge.getLogin().getRefreshToken());
        assertEquals("union-1", SystemStateJudge.getUser().getInfo().getUnionid());
        assertEquals(3, SystemStateJudge.getVoiceToneSex());
        assertEquals(1.5f, SystemStateJudge.getVoiceSpeed(1.0f), 0f);
        assertFalse(SystemStateJudge.getIsAutoBlur(true));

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
