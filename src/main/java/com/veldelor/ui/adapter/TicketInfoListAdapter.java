/*
 * Edits a list of flight entries; each row shows its ordinal label, a flight number field and a
 * departure date picked from a dialog. The Flight objects are shared with the caller and changed
 * in place: typing a number or picking a date writes straight into the entry at the row's current
 * position. The first row shows no remove icon. On other rows the icon calls the item listener,
 * and new rows are announced one at a time through setDataList.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewTicketInfoBinding;
import com.veldelor.model.TripDetailModel.Flight;
import com.veldelor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.Calendar;

public class TicketInfoListAdapter extends RecyclerView.Adapter<TicketInfoListAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<Flight> flights;


    public TicketInfoListAdapter(Activity activity, ArrayList<Flight> flightData) {
        this.mActivity = activity;
        this.flights = flightData;
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    /**
     * Announces only a single insertion at the last index, so it fits a list that grew by one
     * entry at its end; other changes to the list are not announced.
     */
    public void setDataList(ArrayList<Flight> addFilghtData) {
        this.flights = addFilghtData;
        notifyItemInserted(flights.size() - 1);

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Labels count from 1: position 0 shows the flight string followed by " 1".
        holder.binding.tvFlightNo.setText(mActivity.getString(R.string.flight).concat(" ").concat(String.valueOf(position + 1)));

        if (flights.get(position).getFlightNo() != null)
            holder.binding.etFLightNo.setText(flights.get(position).getFlightNo());
        else
            holder.binding.etFLightNo.setText("");

        // departureTime is a count of seconds held as text, and multiplying by 1000 gives
        // milliseconds; for example, "86400" becomes 86,400,000 ms before formatting. Text that is
        // not a number throws on parsing.
        if (flights.get(position).getDepartureTime() != null)
            holder.binding.etFlightDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flights.get(position).getDepartureTime()) * 1000, "dd-MM-yyyy"));
        else
            holder.binding.etFlightDate.setText("");

        if (flights.get(position).getDepartureTime() != null)
            holder.binding.timeStamp.setText(flights.get(position).getDepartureDate());
        else
            holder.binding.timeStamp.setText("");

        // The first row offers no way to be removed. The else branch makes the icon visible again
        // on holders recycled from position 0.
        if (position == 0) {
            holder.binding.ivRemove.setVisibility(View.GONE);

        } else {
            holder.binding.ivRemove.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewTicketInfoBinding itemViewTicketInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_ticket_info, parent, false);
        return new MyViewHolder(itemViewTicketInfoBinding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewTicketInfoBinding binding;

        MyViewHolder(ItemViewTicketInfoBinding itemViewTicketInfoBinding) {
            super(itemViewTicketInfoBinding.getRoot());
            this.binding = itemViewTicketInfoBinding;

            final DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // Calendar.getInstance starts from the current time, so only the date fields
                    // change and the time of day stays that of the pick.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Both the hidden text and the Flight entry get the date as whole seconds, the
                    // same unit that the bind step multiplies back by 1000.
                    binding.timeStamp.setText(String.valueOf(myCalendar.getTimeInMillis() / 1000));
                    flights.get(getAdapterPosition()).setDepartureTime(String.valueOf(myCalendar.getTimeInMillis() / 1000));
                    binding.etFlightDate.setText(TimeStamp.millisToFormat(myCalendar.getTimeInMillis(), "dd-MM-yyyy"));
                }

            };

            binding.etFlightDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar myCalendar = Calendar.getInstance();

                    DatePickerDialog dialog = new DatePickerDialog(mActivity, listener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    // The allowed range runs from now to 89 days later, which gives 90 selectable
                    // days counting today. The add comes after setMinDate, so the minimum keeps
                    // today's value.
                    dialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                    myCalendar.add(Calendar.DATE, 89);
                    dialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
                    dialog.show();
                }
            });

            binding.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });

            binding.etFLightNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every edit, including setText during binding, and stores the field's
                    // text in the entry at the holder's current position.
                    flights.get(getAdapterPosition()).setFlightNo(binding.etFLightNo.getText().toString());
                }
            });

        }
    }

    /**
     * Null until setOnItemClick is called; remove taps before then do nothing.
     */
    private onItemClick onItemClick;

    public interface onItemClick {
        void onItemClicked(int pos);
    }

    public void setOnItemClick(onItemClick listener) {
        this.onItemClick = listener;
    }


}
