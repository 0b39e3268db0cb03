package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated fields and constructors for the
 * {@link AwardsTab} class.
 */
public final class AwardsTab$$InjectAdapter extends Binding<AwardsTab>
		implements MembersInjector<AwardsTab>, Provider<AwardsTab> {
	/**
	 * Each Binding here is filled by attach() and read by injectMembers(), so attach must run
	 * before any injection.
	 */
	private Binding<ImageManager> imageManager;
	private Binding<ItemLoaderManager> itemLoaderManager;
	private Binding<KnowledgeBase> knowledgeBase;

	private Binding<InjectedFragment> supertype;

	/**
	 * Creates a new binding to the {@link AwardsTab} class.
	 */
	public AwardsTab$$InjectAdapter() {
		// Registered under both the provide key and the members key. NOT_SINGLETON makes every
		// get() build a new AwardsTab.
		super("com.eldezo.bf4stats.tabs.AwardsTab",
				"members/com.eldezo.bf4stats.tabs.AwardsTab",
				NOT_SINGLETON, AwardsTab.class);
	}

	/**
	 * Links this binding to the other bindings it requires.
	 *
	 * @param linker the linker used to request other bindings.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		imageManager = (Binding<ImageManager>) linker.requestBinding(
				"com.eldezo.bf4stats.managers.ImageManager", AwardsTab.class,
				getClass().getClassLoader());
		itemLoaderManager = (Binding<ItemLoaderManager>) linker.requestBinding(
				"com.eldezo.bf4stats.managers.ItemLoaderManager", AwardsTab.class,
				getClass().getClassLoader());
		knowledgeBase = (Binding<KnowledgeBase>) linker.requestBinding(
				"com.eldezo.bf4stats.managers.KnowledgeBase", AwardsTab.class,
				getClass().getClassLoader());

		// Requested under the members key, so only the superclass's field injections are pulled
		// in, not a provider for it.
		supertype = (Binding<InjectedFragment>) linker.requestBinding(
				"members/com.eldezo.bf4stats.di.InjectedFragment", AwardsTab.class,
				getClass().getClassLoader(), false, true);
	}

	/**
	 * Performs the field injections on the given instance.
	 *
	 * @param object an already constructed instance to be injected.
	 */
	@Override
	public void injectMembers(AwardsTab object) {
		object.imageManager = imageManager.get();
		object.itemLoaderManager = itemLoaderManager.get();
		object.knowledgeBase = knowledgeBase.get();

		// This class's three fields are set first, then InjectedFragment's own injected fields.
		supertype.injectMembers(object);
	}

	/**
	 * Gets the injectable instance of this binding.
	 *
	 * @return the injectable instance of this binding.
	 */
	@Override
	public AwardsTab get() {
		AwardsTab result = new AwardsTab();
		injectMembers(result);
		return result;
	}

}
