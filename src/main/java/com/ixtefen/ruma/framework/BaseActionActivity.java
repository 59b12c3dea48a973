package com.ixtefen.ruma.framework;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.widget.RTToolbar;

/**
 * A Ruma screen with a toolbar above the view that createContentView builds; setupToolbar then
 * gives the toolbar its title and buttons.
 */
public abstract class BaseActionActivity extends BaseActivity {

    private RTToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new RTToolbar(this);
        toolbar.setId(R.id.rt_base_action_toolbar);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = createContentView(savedInstanceState);
        if (content != null) {
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        setContentView(root);
        super.setupToolbar(toolbar);
        setupToolbar(toolbar);
    }

    /** The screen's content, shown below the toolbar. */
    protected View createContentView(Bundle savedInstanceState) {
        return null;
    }

    /** Starts the screen's loader, whose results come back to handleBroadcast. */
    protected void setController(BaseTask controller) {
        executeLocalTask(controller);
    }

    public RTToolbar getToolbar() {
        return toolbar;
    }

    public void showError(String message) {
        showMessage(message);
    }
}
