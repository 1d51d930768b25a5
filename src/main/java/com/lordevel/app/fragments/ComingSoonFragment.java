package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Stands in for a screen that is not made yet. */
public class ComingSoonFragment extends Fragment {

    public ComingSoonFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText("Coming soon");
        text.setTextSize(24);
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
