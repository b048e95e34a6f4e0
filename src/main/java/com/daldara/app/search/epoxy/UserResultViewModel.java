/*
 * Epoxy model that builds a UserResultView in code and pushes a user's name, info text, follow
 * state, avt string and two click listeners into it. Each setter calls onMutation before storing
 * its value, and the four required values also set a bit in assignedFields. addTo checks those
 * bits, so a model missing any required value throws when added to a controller. On rebinding,
 * bind(view, previousModel) pushes only the values that differ from the previous model. equals,
 * hashCode and the diff bind compare listeners only by whether they are null.
 */
package com.daldara.app.search.epoxy;

import android.view.View;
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
import com.daldara.api.user.FollowService;

import org.jetbrains.annotations.NotNull;

import java.util.BitSet;

/**
 * Epoxy model binding a programmatically created {@link UserResultView}.
 */
public class UserResultViewModel extends EpoxyModel<UserResultView>
        implements GeneratedModel<UserResultView>, UserResultViewModelBuilder {
    /**
     * Lifecycle callbacks stored by onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; equals and hashCode look only at whether each is null.
     */
    private OnModelBoundListener<UserResultViewModel, UserResultView> onBindListener_EpoxyGeneratedModel;
    private OnModelUnboundListener<UserResultViewModel, UserResultView> onUnbindListener_EpoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserResultViewModel, UserResultView> onVisibilityStateChangedListener_EpoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserResultViewModel, UserResultView> onVisibilityChangedListener_EpoxyGeneratedModel;
    /**
     * Tracks which required setters have run: bit 0 avt, bit 1 name, bit 2 info, bit 3
     * followState. The click listeners are optional and have no bit. reset clears all bits.
     */
    private final BitSet assignedFields = new BitSet(6);
    @NotNull
    private String name;
    @NotNull
    private String info;
    @NotNull
    private FollowService.State followState;
    @org.jetbrains.annotations.Nullable
    private View.OnClickListener buttonClickedListener;
    @org.jetbrains.annotations.Nullable
    private View.OnClickListener itemClickedListener;
    @NotNull
    private String avt;

    /**
     * Only the click listeners get explicit values here; the four required fields stay null until
     * their setters run, so addTo fails until then.
     */
    public UserResultViewModel() {
        buttonClickedListener = null;
        itemClickedListener = null;
    }

    /**
     * Required values are checked after super.addTo and addWithDebugValidation, in the order name,
     * followState, info, avt, and the first missing one throws. For example, a model given only a
     * name and info fails with the setFollowState message, even though avt is also unset.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setName");
        } else if (!assignedFields.get(3)) {
            throw new IllegalStateException("A value is required for setFollowState");
        } else if (!assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for setInfo");
        } else if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setAvt");
        }
    }

    @Override
    public void bind(UserResultView object) {
        super.bind(object);
        object.setName(name);
        object.setFollowState(followState);
        object.setItemClickedListener(itemClickedListener);
        object.setInfo(info);
        object.setAvt(avt);
        object.setButtonClickedListener(buttonClickedListener);
    }

    /**
     * The strings and follow state are compared with equals and re-set only when they differ; for
     * example, if only the name changed from "A" to "B", only setName runs. Listeners are re-set
     * only when one side is null and the other is not, matching how equals treats them.
     */
    @Override
    public void bind(UserResultView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof UserResultViewModel)) {
            bind(object);
            return;
        }
        UserResultViewModel that = (UserResultViewModel) previousModel;
        super.bind(object);
        if (name != null ? !name.equals(that.name) : that.name != null) {
            object.setName(name);
        }
        if (followState != null ? !followState.equals(that.followState) : that.followState != null) {
            object.setFollowState(followState);
        }
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            object.setItemClickedListener(itemClickedListener);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
        if (avt != null ? !avt.equals(that.avt) : that.avt != null) {
            object.setAvt(avt);
        }
        if ((buttonClickedListener == null) != (that.buttonClickedListener == null)) {
            object.setButtonClickedListener(buttonClickedListener);
        }
    }

    /**
     * The view is created directly from the parent's context with full width and content height,
     * which is why getDefaultLayout and layout refuse layout resources.
     */
    @Override
    protected UserResultView buildView(ViewGroup parent) {
        UserResultView view = new UserResultView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The bind listener runs before the state check, so a listener that changes the model during
     * bind is reported with this message.
     */
    @Override
    public void handlePostBind(UserResultView object, int position) {
        if (onBindListener_EpoxyGeneratedModel != null) {
            onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks that no setter ran between addTo and binding, before any value reaches the view.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, UserResultView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The visibility and id overrides call the base behaviour and narrow the return type so
     * chained calls stay on this model type.
     */
    @Override
    public UserResultViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserResultViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserResultViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserResultViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserResultViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserResultViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * Routes to setId(Number...), which calls the super id directly, so the two methods do not
     * call each other endlessly.
     */
    @Override
    public EpoxyModel id(@Nullable Number[] ids) {
        return setId(ids);
    }

    /**
     * Throws on null despite the NotNull annotation, so a null name from unchecked callers fails
     * at the setter rather than at bind.
     */
    @Override
    public UserResultViewModel setName(@NotNull String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        this.name = name;
        return this;
    }

    @NotNull
    public String getName() {
        return name;
    }

    @Override
    public UserResultViewModel setFollowState(@NotNull FollowService.State followState) {
        if (followState == null) {
            throw new IllegalArgumentException("followState cannot be null");
        }
        assignedFields.set(3);
        onMutation();
        this.followState = followState;
        return this;
    }

    @NotNull
    public FollowService.State getFollowState() {
        return followState;
    }

    @Override
    public UserResultViewModel setItemClickedListener(@org.jetbrains.annotations.Nullable OnModelClickListener<UserResultViewModel, UserResultView> listener) {
        onMutation();
        if (listener == null) {
            this.itemClickedListener = null;
        } else {
            this.itemClickedListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public UserResultViewModel setItemClickedListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickedListener) {
        onMutation();
        this.itemClickedListener = itemClickedListener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getItemClickedListener() {
        return itemClickedListener;
    }

    @Override
    public UserResultViewModel setInfo(@NotNull String info) {
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        assignedFields.set(2);
        onMutation();
        this.info = info;
        return this;
    }

    @NotNull
    public String getInfo() {
        return info;
    }

    /**
     * Builder-interface setId overloads forward to the matching id overload and return the builder
     * type.
     */
    @Override
    public UserResultViewModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public UserResultViewModelBuilder setId(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public UserResultViewModelBuilder setId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public UserResultViewModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public UserResultViewModelBuilder setId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Calls super.id directly rather than id(Number[]), which itself forwards here.
     */
    @Override
    public UserResultViewModel setId(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always throws: the view comes from buildView, not from a layout resource.
     */
    @Override
    public UserResultViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public UserResultViewModel onBind(OnModelBoundListener<UserResultViewModel, UserResultView> onBind) {
        onMutation();
        this.onBindListener_EpoxyGeneratedModel = onBind;
        return this;
    }

    @Override
    public UserResultViewModel onUnbind(OnModelUnboundListener<UserResultViewModel, UserResultView> onUnbind) {
        onMutation();
        this.onUnbindListener_EpoxyGeneratedModel = onUnbind;
        return this;
    }

    @Override
    public UserResultViewModel onVisibilityChanged(OnModelVisibilityChangedListener<UserResultViewModel, UserResultView> onVisibilityChanged) {
        onMutation();
        this.onVisibilityChangedListener_EpoxyGeneratedModel = onVisibilityChanged;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserResultView view) {
        if (onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public UserResultViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserResultViewModel, UserResultView> onVisibilityStateChanged) {
        onMutation();
        this.onVisibilityStateChangedListener_EpoxyGeneratedModel = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserResultView view) {
        if (onVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public UserResultViewModel reset() {
        onBindListener_EpoxyGeneratedModel = null;
        onUnbindListener_EpoxyGeneratedModel = null;
        onVisibilityStateChangedListener_EpoxyGeneratedModel = null;
        onVisibilityChangedListener_EpoxyGeneratedModel = null;
        assignedFields.clear();
        avt = null;
        name = null;
        info = null;
        followState = null;
        buttonClickedListener = null;
        itemClickedListener = null;
        super.reset();
        return this;
    }

    @Override
    public UserResultViewModel show() {
        super.show();
        return this;
    }

    @Override
    public UserResultViewModel show(boolean hideModel) {
        super.show(hideModel);
        return this;
    }

    @Override
    public UserResultViewModel setSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Same pattern as id(Number[]): setSpanSizeCallback calls the super spanSizeOverride, so this
     * override does not loop.
     */
    @Override
    public EpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return setSpanSizeCallback(spanSizeCallback);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public void unbind(UserResultView object) {
        super.unbind(object);
        if (onUnbindListener_EpoxyGeneratedModel != null) {
            onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setButtonClickedListener(null);
        object.setItemClickedListener(null);
    }

    @Override
    public UserResultViewModel setAvt(@NotNull String avt) {
        if (avt == null) {
            throw new IllegalArgumentException("avt cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.avt = avt;
        return this;
    }

    @NotNull
    public String getAvt() {
        return avt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserResultViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserResultViewModel that = (UserResultViewModel) o;
        if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null)) {
            return false;
        }
        if (avt != null ? !avt.equals(that.avt) : that.avt != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if (followState != null ? !followState.equals(that.followState) : that.followState != null) {
            return false;
        }
        if ((buttonClickedListener == null) != (that.buttonClickedListener == null)) {
            return false;
        }
        if ((itemClickedListener == null) != (that.itemClickedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (avt != null ? avt.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (followState != null ? followState.hashCode() : 0);
        result = 31 * result + (buttonClickedListener != null ? 1 : 0);
        result = 31 * result + (itemClickedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserResultViewModel_{" +
                "avt_String=" + avt +
                ", name_String=" + name +
                ", info_String=" + info +
                ", followState_State=" + followState +
                ", buttonClickedListener_OnClickListener=" + buttonClickedListener +
                ", itemClickedListener_OnClickListener=" + itemClickedListener +
                "}" + super.toString();
    }

    @Override
    public UserResultViewModel setButtonClickedListener(
            @org.jetbrains.annotations.Nullable OnModelClickListener<UserResultViewModel, UserResultView> listener) {
        onMutation();
        if (listener == null) {
            this.buttonClickedListener = null;
        } else {
            this.buttonClickedListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public UserResultViewModel setButtonClickedListener(
            @org.jetbrains.annotations.Nullable View.OnClickListener buttonClickedListener) {
        onMutation();
        this.buttonClickedListener = buttonClickedListener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getButtonClickedListener() {
        return buttonClickedListener;
    }
}
