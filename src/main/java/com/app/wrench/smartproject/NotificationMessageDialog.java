package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.databinding.NotificationDialogEachRowBinding;
import com.app.wrench.smartproject.databinding.NotificationReadDialogLayoutBinding;
import com.app.wrench.smartproject.interfaces.NotificationDismissListener;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;

import java.util.List;

/**
 * Shows the user's unread messages. Opening one shows its text and marks it read on the server,
 * which also lowers the unread count in the heading.
 */
public class NotificationMessageDialog extends Dialog {

    private final List<NotificationMailResponse> mails;
    NotificationDismissListener listener;
    NotificationReadDialogLayoutBinding binding;

    public NotificationMessageDialog(@NonNull Context context, List<NotificationMailResponse> mails) {
        super(context);
        this.mails = mails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = NotificationReadDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every listed mail is unread; the read call counts down from here.
        SharedPreferences preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        preferences.edit().putInt(getContext().getString(R.string.unread_count), mails.size()).apply();
        binding.txtCloseDialogHead.setText(getContext().getString(R.string.msg_str) + " (" + mails.size() + " "
                + getContext().getString(R.string.str_unread) + ")");
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNotifications.setAdapter(new MailAdapter());
        binding.okBtn.setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.notificationDismiss("");
            }
        });
    }

    public void setNotificationDismiss(NotificationDismissListener listener) {
        this.listener = listener;
    }

    /**
     * One row a mail: sender, subject and date; the expand button shows the message.
     */
    class MailAdapter extends RecyclerView.Adapter<MailAdapter.MailHolder> {

        @NonNull
        @Override
        public MailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MailHolder(NotificationDialogEachRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MailHolder holder, int position) {
            NotificationMailResponse mail = mails.get(position);
            holder.row.userName.setText(mail.getMAIL_FROM_USER_NAME());
            holder.row.mailSubject.setText(mail.getSUBJECT());
            holder.row.date.setText(mail.getDATE_SENT());
            // The row's own icon stands for unread; the read call swaps it.
            if (mail.isReadStatus()) {
                holder.row.readStatus.setImageResource(R.drawable.ic_read_messages);
            }
            holder.row.linearCorrMsg.setVisibility(View.GONE);
            holder.row.expandBtn.setOnClickListener(v -> {
                if (holder.row.linearCorrMsg.getVisibility() == View.VISIBLE) {
                    holder.row.linearCorrMsg.setVisibility(View.GONE);
                    return;
                }
                holder.row.notificationMsgDetails.loadDataWithBaseURL(null, mail.getMESSAGE(), "text/html", "UTF-8", null);
                holder.row.linearCorrMsg.setVisibility(View.VISIBLE);
                if (!mail.isReadStatus()) {
                    new CommonServicePresenter().getUpdateReadStatusCall(mail.getMAIL_ID(), binding.txtCloseDialogHead,
                            mails, holder.getAdapterPosition(), holder.row.readStatus);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mails.size();
        }

        class MailHolder extends RecyclerView.ViewHolder {
            final NotificationDialogEachRowBinding row;

            MailHolder(NotificationDialogEachRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
