package com.os.mdigs;

import com.os.mdigs.global.Constant;
import com.os.mdigs.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void launchWithSavedCredentialsLogsInAndShowsTheDashboard() {
        MainActivity app = startAppAs("lisi", "123456");
        assertEquals("登录成功", lastToast());
        assertEquals("S001", Constant.SHOP_CODE);
        String shown = screen(app);
        System.out.println(shown);
        assertTrue(shown, shown.contains("城东加油站"));
    }
}
