/*
 * Shows one row per d_2 entry in the public countries list, which is filled from outside and read
 * again on every bind and count. Both the row's flag drawable and its display name come from the
 * entry's a_4 code. A tap passes that row's entry to the listener given at construction.
 */
package app.vpn.shield.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.fastvpnshield.R;

import e.a.f.a.f.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A row per country with its flag and name; a tap hands the row's country to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    public interface OnCountryClickListener {
        void onCountryClick(d_2 country);
    }

    public List<d_2> countries = new ArrayList<>();
    private final Context context;
    private final OnCountryClickListener listener;

    public CountryAdapter(Context context, OnCountryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        d_2 country = countries.get(position);
        // The lower-cased code names a drawable, e.g. "DE" gives drawable/de; getIdentifier
        // returns 0 when no drawable has that name.
        String code = country.a_4.toLowerCase();
        holder.flag.setImageResource(context.getResources().getIdentifier("drawable/" + code, "drawable", context.getPackageName()));
        // A Locale with an empty language and the code as its region gives the country name in the
        // default locale, e.g. "de" gives "Germany" in English; an empty code gives an empty name.
        holder.name.setText(new Locale("", code).getDisplayCountry());
        // The lambda captures this position's entry, so a recycled holder gets a fresh listener on
        // each bind and never reports its earlier row.
        holder.itemView.setOnClickListener(v -> listener.onCountryClick(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Caches the two row views once, so that binding does not search the row on every scroll.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.row_flag);
            name = itemView.findViewById(R.id.row_name);
        }
    }
}
