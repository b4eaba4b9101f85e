package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norsalix.art.R;

import java.util.Arrays;

/**
 * The library: a row of its categories over one gallery page per category (HostFragment), the
 * selected one shown. It asks once for the long-press hint (shouldShowHint).
 */
public class HintHost extends Fragment {
    public boolean shouldShowHint = true;
    public int selectedIndex = -1;
    /** The list opened first (list_key): a category's key selects that category, any other key shows its own gallery page. */
    public String listKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout categories = view.findViewById(R.id.ll_categories);
        String[] names = getResources().getStringArray(R.array.task_list_category_names);
        for (int i = 0; i < names.length; i++) {
            TextView category = (TextView) inflater().inflate(R.layout.item_category, categories, false);
            category.setText(names[i]);
            int index = i;
            category.setOnClickListener(v -> selectCategory(index));
            categories.addView(category);
        }
        int index = Arrays.asList(getResources().getStringArray(R.array.task_list_category_keys)).indexOf(this.listKey);
        if (this.listKey == null || index >= 0) {
            selectCategory(Math.max(index, 0));
        } else {
            HostFragment page = TextUtils2.newIndexDialog(0, "library");
            page.requireArguments().putString("list_key", this.listKey);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_gallery, page).commitNow();
        }
    }

    private LayoutInflater inflater() {
        return LayoutInflater.from(requireContext());
    }

    /** Shows the gallery page of the category at index. */
    public void selectCategory(int index) {
        if (index == this.selectedIndex) {
            return;
        }
        this.selectedIndex = index;
        LinearLayout categories = requireView().findViewById(R.id.ll_categories);
        for (int i = 0; i < categories.getChildCount(); i++) {
            categories.getChildAt(i).setActivated(i == index);
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_gallery, TextUtils2.newIndexDialog(index, "library")).commitNow();
    }
}
