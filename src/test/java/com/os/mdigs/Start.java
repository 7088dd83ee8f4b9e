package com.os.mdigs;

import com.os.mdigs.ui.activity.MainActivity;

import org.junit.Test;

/**
 * The README's start command: the stand-in server and the app (MainActivity) under Robolectric, printing what
 * the screen shows. -Dlogin=NAME -Dpwd=PASSWORD starts it logged in as a seeded user. Not part of the test run.
 */
public class Start extends AppTestCase {

    @Test
    public void start() {
        // With no login property the app starts logged out. Otherwise the login is saved first, so
        // the launch finds it.
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            saveLogin(login, System.getProperty("pwd", ""));
        }
        MainActivity app = startApp();
        System.out.println("== The stand-in server: " + server.url());
        System.out.println("== What MainActivity shows:");
        System.out.println(screen(app));
    }
}
