package com.hikvision.park.adbanner.cityservice;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the city-service ad banner: there is no ad server here, so it has no view and
 * shows no banner.
 */
public class CityServiceAdBannerFragment extends Fragment {

    public static Fragment newInstance(Long parkId, int slot) {
        return new CityServiceAdBannerFragment();
    }
}
