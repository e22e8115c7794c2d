/*
 * Lists the stored YouTube types as checkboxes, one per type, and each box writes its shown state
 * to the database as soon as it is toggled.
 */
package com.online.media.ui.activities;

import android.os.Bundle;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;

import com.online.media.MyApplication;
import com.online.media.ui.enums.Theme;

import app.feed.core.data.YoutubeDao;
import app.feed.core.data.model.TabInfo;

public class YoutubeTypeManagerActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Theme.apply(this);
        super.onCreate(savedInstanceState);
        // The result is OK however the screen is left, since every change is already saved.
        setResult(RESULT_OK);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView root = new ScrollView(this);
        root.addView(list);
        setContentView(root);
        YoutubeDao dao = ((MyApplication) getApplication()).getAppContainer().database.youtubeDao();
        for (TabInfo type : dao.getTypes(false)) {
            CheckBox box = new CheckBox(this);
            box.setText(type.title);
            box.setChecked(type.isShown);
            // The listener is attached after setChecked, so setting the initial state writes
            // nothing.
            box.setOnCheckedChangeListener((view, shown) -> dao.setTypeShown(type.typeId, shown));
            list.addView(box);
        }
    }
}
