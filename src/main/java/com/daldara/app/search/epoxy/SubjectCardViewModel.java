/*
 * Describes one full-width search result card to Epoxy and copies its state onto a SubjectCardView
 * built in code. Callers chain the setters, each of which calls onMutation before storing its
 * value, then add the model to an EpoxyController, where addTo fails unless title, userName and
 * userAvt were all set. On bind the model either pushes every field to the view or, given the
 * previous model for that view, only the fields that differ. equals and hashCode cover the same
 * fields, so diffing and the check between add and bind both see every stored value, with
 * listeners counted only as present or absent.
 */
package com.daldara.app.search.epoxy;

import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.daldara.api.subject.AssetResource;

import org.jetbrains.annotations.NotNull;

import java.util.BitSet;

public class SubjectCardViewModel extends EpoxyModel<SubjectCardView>
        implements GeneratedModel<SubjectCardView>, SubjectCardViewModelBuilder {
    // Bits 1, 4 and 5 mark that title, userName and userAvt have been set
    private final BitSet requiredFlags = new BitSet(11);
    /**
     * Lifecycle listeners are cleared by reset and take part in equals and hashCode only by
     * whether they are set.
     */
    private OnModelBoundListener<SubjectCardViewModel, SubjectCardView> onBindListener;
    private OnModelUnboundListener<SubjectCardViewModel, SubjectCardView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SubjectCardViewModel, SubjectCardView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SubjectCardViewModel, SubjectCardView> onVisibilityChangedListener;
    /**
     * Optional values start at false, 0 or null and are handed to the view as they are when never
     * set.
     */
    private boolean liked_Boolean = false;
    @NotNull
    private String title_String;
    /**
     * Any int is stored and passed to the view as is; no range check is made.
     */
    private int likeCount_Int = 0;
    @org.jetbrains.annotations.Nullable
    private AssetResource cover_AssetResource = null;
    @NotNull
    private String userName_String;
    @NotNull
    private String userAvt_String;
    @org.jetbrains.annotations.Nullable
    private String shopName_String = null;
    @org.jetbrains.annotations.Nullable
    private String distance_String = null;
    /**
     * Click listeners arrive either raw or wrapped in WrappedEpoxyModelClickListener; in both
     * cases unbind removes them from the view.
     */
    @org.jetbrains.annotations.Nullable
    private OnClickListener likeButtonClickedListener_OnClickListener = null;
    @org.jetbrains.annotations.Nullable
    private OnClickListener itemClickedListener_OnClickListener = null;
    @org.jetbrains.annotations.Nullable
    private OnClickListener userClickListener_OnClickListener = null;

    @Override
    public void handlePostBind(SubjectCardView object, int position) {
        // The bound listener runs before the check, so a listener that changes this model is
        // caught by the validation that follows.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SubjectCardView object, int position) {
        // Fails if the model's state no longer matches what was recorded when it was added, so a
        // setter called after addTo surfaces here before any field reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * These overrides only narrow the return type to this class, so chained calls keep access to
     * its own setters.
     */
    @Override
    public SubjectCardViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SubjectCardViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubjectCardViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubjectCardViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubjectCardViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SubjectCardViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller first, then the debug hook records its
        // state for the bind checks; the required-field checks come after, so a missing value
        // throws once the model has already been passed on.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked in the order userName, title, userAvt, so only the first missing one is
        // reported; with none set, the setUserName message is thrown.
        if (!requiredFlags.get(4)) {
            throw new IllegalStateException("A value is required for setUserName");
        }
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!requiredFlags.get(5)) {
            throw new IllegalStateException("A value is required for setUserAvt");
        }
    }

    @Override
    public SubjectCardViewModel setIds(@Nullable Number... ids) {
        // Calls super.id directly because id(Number[]) below routes here, and calling this.id
        // would loop.
        super.id(ids);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public OnClickListener getItemClickedListener() {
        return itemClickedListener_OnClickListener;
    }

    @Override
    public SubjectCardViewModel setOnClickListener(@org.jetbrains.annotations.Nullable OnClickListener itemClickedListener) {
        onMutation();
        this.itemClickedListener_OnClickListener = itemClickedListener;
        return this;
    }

    @Override
    public SubjectCardViewModel setActionClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<SubjectCardViewModel, SubjectCardView> itemClickedListener) {
        onMutation();
        // A null model listener clears the field; otherwise it is wrapped so the view receives a
        // plain OnClickListener.
        if (itemClickedListener == null) { this.itemClickedListener_OnClickListener = null; } else { this.itemClickedListener_OnClickListener = new WrappedEpoxyModelClickListener<>(itemClickedListener); }
        return this;
    }

    @Override
    public SubjectCardViewModel layout(@LayoutRes int layoutRes) {
        // The view comes from buildView, so a layout resource has no use here.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @org.jetbrains.annotations.Nullable
    public OnClickListener getLikeButtonClickedListener() {
        return likeButtonClickedListener_OnClickListener;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SubjectCardViewModel setMoreClickListener(@org.jetbrains.annotations.Nullable OnClickListener likeButtonClickedListener) {
        onMutation();
        this.likeButtonClickedListener_OnClickListener = likeButtonClickedListener;
        return this;
    }

    @Override
    public SubjectCardViewModel setLikeButtonClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<SubjectCardViewModel, SubjectCardView> likeButtonClickedListener) {
        onMutation();
        if (likeButtonClickedListener == null) { this.likeButtonClickedListener_OnClickListener = null; } else { this.likeButtonClickedListener_OnClickListener = new WrappedEpoxyModelClickListener<>(likeButtonClickedListener); }
        return this;
    }

    public int getLikeCount() {
        return likeCount_Int;
    }

    @Override
    public SubjectCardViewModel setPosition(int likeCount) {
        onMutation();
        this.likeCount_Int = likeCount;
        return this;
    }

    @Override
    public SubjectCardViewModel setSelected(boolean liked) {
        onMutation();
        this.liked_Boolean = liked;
        return this;
    }

    public boolean isLiked() {
        return liked_Boolean;
    }

    @Override
    public SubjectCardViewModel setOnBoundListener(OnModelBoundListener<SubjectCardViewModel, SubjectCardView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public SubjectCardViewModel setOnUnboundListener(OnModelUnboundListener<SubjectCardViewModel, SubjectCardView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public SubjectCardViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<SubjectCardViewModel, SubjectCardView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SubjectCardView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SubjectCardViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SubjectCardViewModel, SubjectCardView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubjectCardView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SubjectCardViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        requiredFlags.clear();
        liked_Boolean = false;
        title_String = null;
        likeCount_Int = 0;
        cover_AssetResource = null;
        userName_String = null;
        userAvt_String = null;
        shopName_String = null;
        distance_String = null;
        likeButtonClickedListener_OnClickListener = null;
        itemClickedListener_OnClickListener = null;
        userClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return setIds(ids);
    }

    @Override
    public SubjectCardViewModel setImageUrl(@org.jetbrains.annotations.Nullable String shopName) {
        onMutation();
        this.shopName_String = shopName;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String getShopName() {
        return shopName_String;
    }

    @Override
    public SubjectCardViewModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public SubjectCardViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SubjectCardViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        // instanceof is also false for null, so null is never equal.
        if (!(o instanceof SubjectCardViewModel)) {
            return false;
        }
        if (!super.equals(o)) return false;
        SubjectCardViewModel that = (SubjectCardViewModel) o;

        // Replacing one non-null listener with another leaves the models equal, so Epoxy sees no
        // change for it.
        if ((onBindListener == null) != (that.onBindListener == null)) { return false; }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) { return false; }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) { return false; }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) { return false; }
        if ((liked_Boolean != that.liked_Boolean)) { return false; }
        if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
            return false;
        }
        if ((likeCount_Int != that.likeCount_Int)) { return false; }
        if (cover_AssetResource != null ? !cover_AssetResource.equals(that.cover_AssetResource) : that.cover_AssetResource != null) {
            return false;
        }
        if (userName_String != null ? !userName_String.equals(that.userName_String) : that.userName_String != null) {
            return false;
        }
        if (userAvt_String != null ? !userAvt_String.equals(that.userAvt_String) : that.userAvt_String != null) {
            return false;
        }
        if (shopName_String != null ? !shopName_String.equals(that.shopName_String) : that.shopName_String != null) {
            return false;
        }
        if (distance_String != null ? !distance_String.equals(that.distance_String) : that.distance_String != null) {
            return false;
        }
        if ((likeButtonClickedListener_OnClickListener == null) != (that.likeButtonClickedListener_OnClickListener == null)) { return false; }
        if ((itemClickedListener_OnClickListener == null) != (that.itemClickedListener_OnClickListener == null)) { return false; }
        if ((userClickListener_OnClickListener == null) != (that.userClickListener_OnClickListener == null)) { return false; }
        return true;
    }

    @Override
    public SubjectCardViewModelBuilder setKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public SubjectCardViewModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Calls the superclass directly because spanSizeOverride below delegates here.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SubjectCardViewModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public SubjectCardViewModel setDescription(@NotNull String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        requiredFlags.set(1);
        onMutation();
        this.title_String = title;
        return this;
    }

    @Override
    public SubjectCardViewModelBuilder setIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @NotNull
    public String getTitle() {
        return title_String;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the multiply-by-31 step, listeners adding 1 when set. Example:
        // if only liked flips from false to true, its step grows by 1 and ten more fields are
        // folded after it, so the hash differs by 31 to the tenth power, wrapped to int.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (liked_Boolean ? 1 : 0);
        result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
        result = 31 * result + likeCount_Int;
        result = 31 * result + (cover_AssetResource != null ? cover_AssetResource.hashCode() : 0);
        result = 31 * result + (userName_String != null ? userName_String.hashCode() : 0);
        result = 31 * result + (userAvt_String != null ? userAvt_String.hashCode() : 0);
        result = 31 * result + (shopName_String != null ? shopName_String.hashCode() : 0);
        result = 31 * result + (distance_String != null ? distance_String.hashCode() : 0);
        result = 31 * result + (likeButtonClickedListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (itemClickedListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (userClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(SubjectCardView object) {
        // Runs the unbound listener, then removes the three click listeners from the view; text,
        // cover and counts stay on the view until the next bind overwrites them.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setLikeButtonClickedListener(null);
        object.setItemClickedListener(null);
        object.setUserClickListener(null);
    }

    @Override
    public SubjectCardViewModelBuilder setKeyId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public SubjectCardViewModel setAssetId(@NotNull String userAvt) {
        if (userAvt == null) {
            throw new IllegalArgumentException("userAvt cannot be null");
        }
        requiredFlags.set(5);
        onMutation();
        this.userAvt_String = userAvt;
        return this;
    }

    @NotNull
    public String getUserAvt() {
        return userAvt_String;
    }

    @org.jetbrains.annotations.Nullable
    public OnClickListener getUserClickListener() {
        return userClickListener_OnClickListener;
    }

    @Override
    public SubjectCardViewModel setClickListener(@org.jetbrains.annotations.Nullable OnClickListener userClickListener) {
        onMutation();
        this.userClickListener_OnClickListener = userClickListener;
        return this;
    }

    @Override
    public SubjectCardViewModel setMoreButtonClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<SubjectCardViewModel, SubjectCardView> userClickListener) {
        onMutation();
        if (userClickListener == null) { this.userClickListener_OnClickListener = null; } else { this.userClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(userClickListener); }
        return this;
    }

    @Override
    public SubjectCardViewModel setTitle(@NotNull String userName) {
        if (userName == null) {
            throw new IllegalArgumentException("userName cannot be null");
        }
        requiredFlags.set(4);
        onMutation();
        this.userName_String = userName;
        return this;
    }

    @NotNull
    public String getUserName() {
        return userName_String;
    }

    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return setSpanSizeOverride(spanSizeCallback);
    }

    @Override
    public void bind(final SubjectCardView object) {
        // Pushes every field, nulls included, so a recycled view shows nothing left over from an
        // earlier model.
        super.bind(object);
        object.setLikeCount(likeCount_Int);
        object.setDistance(distance_String);
        object.setLiked(liked_Boolean);
        object.setItemClickedListener(itemClickedListener_OnClickListener);
        object.setUserName(userName_String);
        object.setUserClickListener(userClickListener_OnClickListener);
        object.setCover(cover_AssetResource);
        object.setTitle(title_String);
        object.setShopName(shopName_String);
        object.setUserAvt(userAvt_String);
        object.setLikeButtonClickedListener(likeButtonClickedListener_OnClickListener);
    }

    @Override
    public String toString() {
        // Lists the content fields and click listeners but not the lifecycle listeners, then
        // appends the base class text.
        return "SubjectCardViewModel_{" +
                "liked_Boolean=" + liked_Boolean +
                ", title_String=" + title_String +
                ", likeCount_Int=" + likeCount_Int +
                ", cover_AssetResource=" + cover_AssetResource +
                ", userName_String=" + userName_String +
                ", userAvt_String=" + userAvt_String +
                ", shopName_String=" + shopName_String +
                ", distance_String=" + distance_String +
                ", likeButtonClickedListener_OnClickListener=" + likeButtonClickedListener_OnClickListener +
                ", itemClickedListener_OnClickListener=" + itemClickedListener_OnClickListener +
                ", userClickListener_OnClickListener=" + userClickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(SubjectCardView object, EpoxyModel previousModel) {
        // A null previous model or one of another class gets a full bind.
        if (!(previousModel instanceof SubjectCardViewModel)) {
            bind(object);
            return;
        }
        SubjectCardViewModel that = (SubjectCardViewModel) previousModel;
        // Each field below is pushed only when it differs from the previous model, by the same
        // rules equals uses. Example: if only likeCount changes from 3 to 4, setLikeCount(4) is
        // the only view call after super.bind.
        super.bind(object);
        if (likeCount_Int != that.likeCount_Int) {
            object.setLikeCount(likeCount_Int);
        }
        // The comparison is null-safe, so a field going from "x" to null still calls the setter
        // with null.
        if (distance_String != null ? !distance_String.equals(that.distance_String) : that.distance_String != null) {
            object.setDistance(distance_String);
        }
        if (liked_Boolean != that.liked_Boolean) {
            object.setLiked(liked_Boolean);
        }
        // Listeners are compared only by presence, so when both old and new are non-null the view
        // keeps the listener from the earlier bind.
        if ((itemClickedListener_OnClickListener == null) != (that.itemClickedListener_OnClickListener == null)) {
            object.setItemClickedListener(itemClickedListener_OnClickListener);
        }
        if (userName_String != null ? !userName_String.equals(that.userName_String) : that.userName_String != null) {
            object.setUserName(userName_String);
        }
        if ((userClickListener_OnClickListener == null) != (that.userClickListener_OnClickListener == null)) {
            object.setUserClickListener(userClickListener_OnClickListener);
        }
        if (cover_AssetResource != null ? !cover_AssetResource.equals(that.cover_AssetResource) : that.cover_AssetResource != null) {
            object.setCover(cover_AssetResource);
        }
        if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
            object.setTitle(title_String);
        }
        if (shopName_String != null ? !shopName_String.equals(that.shopName_String) : that.shopName_String != null) {
            object.setShopName(shopName_String);
        }
        if (userAvt_String != null ? !userAvt_String.equals(that.userAvt_String) : that.userAvt_String != null) {
            object.setUserAvt(userAvt_String);
        }
        if ((likeButtonClickedListener_OnClickListener == null) != (that.likeButtonClickedListener_OnClickListener == null)) {
            object.setLikeButtonClickedListener(likeButtonClickedListener_OnClickListener);
        }
    }

    @Override
    protected SubjectCardView buildView(ViewGroup parent) {
        // The view is made in code with the parent's full width and its own content height;
        // MarginLayoutParams lets the parent apply margins.
        SubjectCardView mView = new SubjectCardView(parent.getContext());
        mView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mView;
    }

    @org.jetbrains.annotations.Nullable
    public AssetResource getCover() {
        return cover_AssetResource;
    }

    @Override
    public SubjectCardViewModel setAsset(@org.jetbrains.annotations.Nullable AssetResource cover) {
        onMutation();
        this.cover_AssetResource = cover;
        return this;
    }

    @Override
    public SubjectCardViewModel setSubtitle(@org.jetbrains.annotations.Nullable String distance) {
        onMutation();
        this.distance_String = distance;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public String getDistance() {
        return distance_String;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the grid, for example 2 in a two-column grid, so each card fills its
        // own row.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Every instance reports the same view type 0.
        return 0;
    }
}
