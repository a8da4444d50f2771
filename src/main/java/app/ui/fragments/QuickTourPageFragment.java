/*
 * Shows one page of a quick tour: a title, a content line and a background image resource.
 * newInstance stores the three values as arguments and onCreate copies them into fields.
 * onCreateView replaces those fields from saved state when it is present, then binds them to the
 * inflated layout. onSaveInstanceState writes the fields back under the same keys.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ie.bwgfoods.myspar.R;

public class QuickTourPageFragment extends Fragment
{
    private View view;

    private String title;
    private String content;
    private int icon;

    public static final QuickTourPageFragment newInstance(final String title, final String content, final int icon)
    {
        final QuickTourPageFragment f = new QuickTourPageFragment();

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putInt("icon", icon);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Saved state, when present, takes priority over the arguments read in onCreate. Both use
        // the keys "title", "content" and "icon".
        if (savedInstanceState != null)
        {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            icon = savedInstanceState.getInt("icon");
        }

        view = inflater.inflate(R.layout.fragment_quicktourpage, container, false);
        TextView tv = view.findViewById(R.id.qtour_title);
        tv.setText(title);
        tv = view.findViewById(R.id.qtour_subtitle);
        tv.setText(content);
        // icon is a drawable resource id. If it was never supplied, getInt yields 0, which leaves
        // the view without a background.
        view.findViewById(R.id.qtour_image).setBackgroundResource(icon);
        return view;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putInt("icon", icon);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null)
        {
            title = b.getString("title");
            content = b.getString("content");
            icon = b.getInt("icon");
        }
    }
}
