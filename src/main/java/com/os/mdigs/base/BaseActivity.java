/*
 * A common activity base that closes the screen when the toolbar's home arrow is tapped and passes
 * other menu items to the superclass.
 */
package com.os.mdigs.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class BaseActivity extends AppCompatActivity {

    //标题栏返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
