package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

/**
 * Lists calculator pages kept in the lordevel asset folder, apart from the html folder the other
 * screens use. StockAverageCalculatorFragment opens the same nine pages, so renaming a file means
 * changing both classes.
 */
public class MarketCalculatorFragment extends Fragment {
    /**
     * Each field has the same name as the layout id it is looked up by.
     */
    CardView sltc,rrrc,psc,sac,msac,spcf,spcp,calDisclaimer,calPrivacyPolicy;

    public MarketCalculatorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       Methods.getActionBar(getContext()).setTitle("Market Calculator");
        // Unlike FibonaciProjectionFragment, the title above is a literal rather than a string
        // resource, so it is not resolved through resources.
        View view = inflater.inflate(R.layout.fragment_market_calculator, container, false);
        // Lookups run right after inflation and before any listener is set; a layout without one
        // of these ids gives a null field and a NullPointerException at its setOnClickListener.
        sltc = view.findViewById(R.id.sltc);
        rrrc = view.findViewById(R.id.rrrc);
        psc = view.findViewById(R.id.psc);
        sac = view.findViewById(R.id.sac);
        msac = view.findViewById(R.id.msac);
        spcf = view.findViewById(R.id.spcf);
        spcp = view.findViewById(R.id.spcp);
        calDisclaimer = view.findViewById(R.id.cal_disclaimer);
        calPrivacyPolicy = view.findViewById(R.id.cal_privacy_policy);

        // The page name sl_tgtc differs from the card id sltc, so trace a card to its page by the
        // listener, not by matching names.
        sltc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sl_tgtc_2023_enc.html", "no");
            }
        });
        rrrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/rrrc_2023_enc.html", "no");
            }
        });
        psc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/psc_2023_enc.html", "no");
            }
        });
        sac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/sac_2023_enc.html", "no");
            }
        });
        msac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/msac_2023_enc.html", "no");
            }
        });
        spcf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card spcf loads bro_plc_2023_enc.html, a file name unrelated to its id.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/bro_plc_2023_enc.html", "no");
            }
        });
        spcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // spcp is the only calculator card whose page, cs.html, lacks the _2023_enc part
                // the others share.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/cs.html", "no");
            }
        });
        calDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These disclaimer and privacy pages are the copies in the lordevel folder, not
                // the html ones that FibonaciProjectionFragment opens.
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/Disclaimer.html", "no");
            }
        });
        calPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/lordevel/privacy_policy.html", "no");
            }
        });


        // The returned view is attached by the fragment manager; the listeners read getActivity()
        // only at click time.
        return view;
    }
}
