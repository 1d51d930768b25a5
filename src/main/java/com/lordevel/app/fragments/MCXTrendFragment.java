/*
 * Shows nine commodity cards, and a click on one hands Methods.openLink that commodity's bundled
 * trend page from the html asset folder. onCreateView sets the app-name title, inflates
 * fragment_mcxtrend, looks up each card and attaches its listener; no other state or calls are
 * involved.
 */
package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class MCXTrendFragment extends Fragment {
    /**
     * One card per trend page; valid only for the view created by the latest onCreateView.
     */
    CardView mcxAlu,mcxCopper,mcxCrude,mcxGold,mcxLead,mcxNg,mcxNickel,mcxSilver,mcxZinc;

    public MCXTrendFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));
        // Inflated without attaching; the fragment manager places the returned view into
        // container.
        View view = inflater.inflate(R.layout.fragment_mcxtrend, container, false);

        // Every id must be present in fragment_mcxtrend; a missing one leaves its field null and
        // the listener setup below fails with NullPointerException.
        mcxAlu = view.findViewById(R.id.mcx_alu);
        mcxCopper = view.findViewById(R.id.mcx_copper);
        mcxCrude = view.findViewById(R.id.mcx_crude);
        mcxGold = view.findViewById(R.id.mcx_gold);
        mcxLead = view.findViewById(R.id.mcx_lead);
        mcxNg = view.findViewById(R.id.mcx_ng);
        mcxNickel = view.findViewById(R.id.mcx_nickel);
        mcxSilver = view.findViewById(R.id.mcx_silver);
        mcxZinc = view.findViewById(R.id.mcx_zinc);

        // Page files follow trend_mcx_<name>.html, so adding a commodity means a new card id, a
        // field and a listener with a matching asset file, passing "no" like the others.
        mcxAlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_alu.html", "no");

            }
        });

        mcxCopper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_copper.html", "no");

            }
        });
        mcxCrude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_crude.html", "no");
            }
        });
        mcxGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_gold.html", "no");
            }
        });
        mcxLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_lead.html", "no");
            }
        });
        mcxNg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_ng.html", "no");

            }
        });

        mcxNickel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_nickel.html", "no");
            }
        });

        mcxSilver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_silver.html", "no");
            }
        });

        mcxZinc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/trend_mcx_zinc.html", "no");
            }
        });


        // The returned view becomes this fragment's root, and the fields point at its cards until
        // the next onCreateView replaces them.
        return view;
    }
}
