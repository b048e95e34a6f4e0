/*
 * An Epoxy model that creates a TopicSectionView in code and passes it a nullable list of tag
 * items and a nullable tag-click callback. Each setter calls onMutation before storing, and
 * handlePreBind and handlePostBind check that the model's state has not changed since it was added
 * to a controller. bind copies both values to the view, the two-argument bind copies only what
 * differs from the previous model, and unbind clears the view's click callback. equals and
 * hashCode compare the topic list by value but compare listeners and the callback only by whether
 * they are set.
 */
package com.daldara.app.search.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.daldara.api.search.TopicSection;

import java.util.List;

import kotlin.Unit;

public class TopicSectionViewModel extends com.airbnb.epoxy.EpoxyModel<com.daldara.app.search.epoxy.TopicSectionView> implements
        GeneratedModel<com.daldara.app.search.epoxy.TopicSectionView>, TopicSectionModelBuilder {
    /**
     * Optional listener, called from handlePostBind with the adapter position after the view has
     * been bound.
     */
    private OnModelBoundListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> boundListener;

    /**
     * Optional listener, called from unbind after the base unbind and before the view's click
     * callback is cleared.
     */
    private OnModelUnboundListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> unboundListener;

    /**
     * Optional listeners for the two visibility callbacks; each one runs before the base class
     * handles the event.
     */
    private OnModelVisibilityStateChangedListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> visibilityStateListener;

    private OnModelVisibilityChangedListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> visibilityChangedListener;

    /**
     * Tags for the section; bind passes null through to the view unchanged.
     */
    @org.jetbrains.annotations.Nullable
    private List<TopicSection.TagItem> topics = null;

    /**
     * Only whether this is set counts in equals and hashCode, so replacing one non-null callback
     * with another does not make two models differ.
     */
    @org.jetbrains.annotations.Nullable
    private kotlin.jvm.functions.Function1<? super TopicSection.TagItem, Unit> onTagItemClicked = null;

    @Override
    public TopicSectionViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicSectionViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicSectionViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicSectionViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicSectionViewModel setIds(@Nullable Number... ids) {
        // Calls super explicitly; this.id(ids) would resolve to the id(Number[]) override below,
        // which calls setIds again and would recurse.
        super.id(ids);
        return this;
    }

    @Override
    public TopicSectionViewModel layout(@LayoutRes int layoutRes) {
        // The view is only ever built in buildView, so any attempt to set a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicSectionViewModel setOnBindListener(
            OnModelBoundListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener) {
        // Runs before the field is written, so the base model can flag a change made after this
        // model was added to a controller.
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicSectionViewModel setTagClickedListener(
            @org.jetbrains.annotations.Nullable kotlin.jvm.functions.Function1<? super TopicSection.TagItem, Unit> onTagItemClicked) {
        this.onMutation();
        this.onTagItemClicked = onTagItemClicked;
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state when it is added, for the validateStateHasNotChangedSinceAdded
        // checks in handlePreBind and handlePostBind.
        this.addWithDebugValidation(controller);
    }

    @org.jetbrains.annotations.Nullable
    public kotlin.jvm.functions.Function1<? super TopicSection.TagItem, Unit> getOnTagItemClicked() {
        return onTagItemClicked;
    }

    @Override
    public TopicSectionViewModel setOnUnbindListener(
            OnModelUnboundListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicSectionViewModel setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                   com.daldara.app.search.epoxy.TopicSectionView object) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnModelVisibilityChangedListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener = visibilityChangedListener;
        if (listener != null) {
            listener
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicSectionViewModel setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, com.daldara.app.search.epoxy.TopicSectionView object) {
        OnModelVisibilityStateChangedListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener = visibilityStateListener;
        if (listener != null) {
            listener
                    .onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Same rule as layout: there is no layout resource because views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TopicSectionViewModel reset() {
        // Clears every field this class adds and then the base state, so a reused model starts
        // with no listeners, no topics and no callback.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        this.topics = null;
        this.onTagItemClicked = null;
        super.reset();
        return this;
    }

    @Override
    public TopicSectionViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicSectionViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicSectionViewModel setSpanSizeCallback(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TopicSectionViewModel setTags(@org.jetbrains.annotations.Nullable List<TopicSection.TagItem> topics) {
        this.onMutation();
        this.topics = topics;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public List<TopicSection.TagItem> getTopics() {
        return topics;
    }

    @Override
    public void unbind(com.daldara.app.search.epoxy.TopicSectionView object) {
        super.unbind(object);
        OnModelUnboundListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Runs after the unbind listener, so the recycled view no longer holds this model's
        // callback.
        object.setOnTagItemClicked(null);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(@Nullable Number[] ids) {
        return setIds(ids);
    }

    @Override
    public TopicSectionModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicSectionViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicSectionViewModel that = (TopicSectionViewModel) o;
        // Listeners are compared only by whether they are set.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null matches only null; otherwise List.equals compares the tags element by element, in
        // order.
        if (topics != null ? !topics.equals(that.topics) : that.topics != null) {
            return false;
        }
        if ((onTagItemClicked == null) != (that.onTagItemClicked == null)) {
            return false;
        }
        return true;
    }

    @Override
    public TopicSectionModelBuilder setKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicSectionModelBuilder setKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicSectionModelBuilder setIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, so equal models hash alike: each listener and the callback add 1 if set
        // and 0 if not, and the topics add their own hash. Example: with a base hash h, only
        // boundListener set and null topics, the result is h*31^6 + 31^5, which is h*887503681 +
        // 28629151, wrapping on int overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (topics != null ? topics.hashCode() : 0);
        result = 31 * result + (onTagItemClicked != null ? 1 : 0);
        return result;
    }

    @Override
    public TopicSectionModelBuilder setKeyAndId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return setSpanSizeCallback(spanSizeCallback);
    }

    @Override
    public void bind(com.daldara.app.search.epoxy.TopicSectionView object) {
        super.bind(object);
        // The full bind pushes both values every time, including nulls.
        object.setTopics(topics);
        object.setOnTagItemClicked(onTagItemClicked);
    }

    @Override
    public String toString() {
        return "TopicSectionViewModel_{"
                + "topics_List=" + topics
                + "}"
                + super.toString();
    }

    @Override
    public void bind(com.daldara.app.search.epoxy.TopicSectionView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null previous model or a different model type gives nothing to compare against, so
        // this falls back to the full bind.
        if (!(previousModel instanceof TopicSectionViewModel)) {
            bind(object);
            return;
        }
        TopicSectionViewModel that = (TopicSectionViewModel) previousModel;
        // This is the base one-argument bind, not this class's, so the setters below run only when
        // a value differs.
        super.bind(object);
        // Example: if the previous model held [a, b] and this one holds a new list [a, b], equals
        // is true and setTopics is skipped.
        if (topics != null ? !topics.equals(that.topics) : that.topics != null) {
            object.setTopics(topics);
        }
        // The callback is reapplied only when one model has it and the other does not; if both
        // have different non-null callbacks, the view keeps the one it already holds.
        if ((onTagItemClicked == null) != (that.onTagItemClicked == null)) {
            object.setOnTagItemClicked(onTagItemClicked);
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the section fills a whole grid row; with 3 spans it returns 3.
        return totalSpanCount;
    }

    @Override
    protected TopicSectionView buildView(ViewGroup parent) {
        // Each view is built from the parent's context with matching width and wrapped height;
        // MarginLayoutParams gives it room for margins.
        com.daldara.app.search.epoxy.TopicSectionView v = new com.daldara.app.search.epoxy.TopicSectionView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(com.daldara.app.search.epoxy.TopicSectionView object, int position) {
        OnModelBoundListener<com.daldara.app.search.epoxy.TopicSectionViewModel, com.daldara.app.search.epoxy.TopicSectionView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that changes the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder holder,
            com.daldara.app.search.epoxy.TopicSectionView object,
            int position
    ) {
        // Checks that nothing changed between the add and this bind, before the view receives any
        // values.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TopicSectionViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicSectionViewModel id(long id) {
        super.id(id);
        return this;
    }
}
