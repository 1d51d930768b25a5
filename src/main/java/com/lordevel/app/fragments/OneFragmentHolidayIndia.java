/*
 * Shows one WebView that loads the India market holiday page from a remote host under the title
 * "India Market Holiday". Nothing is cached here, so each onCreateView fetches the page again over
 * the network.
 */
package com.lordevel.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class OneFragmentHolidayIndia extends Fragment {

    WebView webView;
    CardView card;

    public OneFragmentHolidayIndia() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Methods.getActionBar(getContext()).setTitle("India Market Holiday");
        View view = inflater.inflate(R.layout.fragment_one_holiday_india, container, false);

        webView = view.findViewById(R.id.one_india_holiday);
        // Without a WebViewClient, link clicks would be handed to another app; with the default
        // client set before loading, navigation stays inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript stays at the WebView default, off, because no settings are changed; the page
        // needs network access to show anything.
        webView.loadUrl("https://app-host.example/host/res_plugin/holiday/app_holiday-NSE-BSE.html");

        return view;
    }
}
