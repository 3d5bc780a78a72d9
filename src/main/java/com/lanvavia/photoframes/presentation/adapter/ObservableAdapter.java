/*
 * RecyclerView adapter that binds each item of an observable list into a data-binding layout and
 * keeps the rows in step with list changes. The constructor either adopts an ObservableList as it
 * is or copies any other collection into a new ObservableArrayList. It then registers a
 * WeakListListener that turns list events into notify calls. getItemViewType returns the
 * ViewType's view type number, which onCreateViewHolder inflates as a layout resource;
 * onBindViewHolder sets the item on the binding under the ViewType's layout id. Detaching from the
 * RecyclerView unregisters the listener.
 */
package com.lanvavia.photoframes.presentation.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collection;

public final class ObservableAdapter extends RecyclerView.Adapter {
    /**
     * Created once per adapter and used both to register and to remove the callback, so
     * removeOnListChangedCallback finds the same instance.
     */
    private final WeakListListener listener;
    private ObservableList items;
    private final ViewType viewType;

    /**
     * Created lazily from the first parent's context and reused for every later view holder.
     */
    private LayoutInflater inflater;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        Object item = this.items.get(position);

        // The item is set under the id from getLayoutId. executePendingBindings applies it at once
        // rather than on the next frame, so a recycled row does not briefly show its previous
        // item.
        viewHolder.binding.setVariable(viewType.getLayoutId(), item);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // The viewType argument is the number returned by getItemViewType, used directly as the
        // layout resource. attachToParent is false because RecyclerView adds the row itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        viewHolder = new BindingViewHolder(binding);

        return viewHolder;
    }

    public ObservableAdapter(ViewType viewType, Collection items) {
        this.viewType = viewType;
        this.listener = new WeakListListener(this);

        if (this.items != items) {
            if (this.items != null) {
                this.items.removeOnListChangedCallback(this.listener);
                notifyItemRangeRemoved(0, this.items.size());
            }
            // An ObservableList is shared, not copied, so changes made to it elsewhere reach the
            // adapter through the listener.
            if (items instanceof ObservableList) {
                this.items = (ObservableList) items;
                notifyItemRangeInserted(0, this.items.size());
                this.items.addOnListChangedCallback(this.listener);
            } else {
                if (items != null) {
                    this.items = new ObservableArrayList();
                    // The listener is registered before addAll, so the copy is reported as one
                    // inserted range; for example, three items give onItemRangeInserted(0, 3).
                    this.items.addOnListChangedCallback(this.listener);
                    this.items.addAll(items);
                } else {
                    // With a null collection, getItemCount reports 0, so neither binding nor view
                    // type lookup reaches items.
                    this.items = null;
                }
            }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (items != null) {
            this.items.removeOnListChangedCallback(this.listener);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        this.items.get(position);
        return this.viewType.getViewType();
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the adapter only weakly, so the list's callback set does not keep the adapter
     * reachable. Once the adapter is collected, each event is dropped.
     */
    private static final class WeakListListener extends ObservableList.OnListChangedCallback {
        private final WeakReference adapterRef;

        public WeakListListener(ObservableAdapter adapter) {
            adapterRef = new WeakReference(adapter);
        }

        @Override
        public final void onChanged(ObservableList list) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterRef.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void onItemRangeChanged(ObservableList list, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public final void onItemRangeInserted(ObservableList list, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public final void onItemRangeMoved(ObservableList list, int fromPosition, int toPosition, int itemCount) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public final void onItemRangeRemoved(ObservableList list, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
