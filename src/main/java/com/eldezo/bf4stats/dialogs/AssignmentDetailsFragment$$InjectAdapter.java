package com.eldezo.bf4stats.dialogs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding from the generated code to {@link Provider} and {@link MembersInjector}
 * for the {@link AssignmentDetailsFragment} class.
 */
public final class AssignmentDetailsFragment$$InjectAdapter
    extends Binding<AssignmentDetailsFragment>
    implements Provider<AssignmentDetailsFragment>, MembersInjector<AssignmentDetailsFragment>
{

    private Binding<KnowledgeBase> knowledgeBaseBinding;
    private Binding<ImageManager> imageManagerBinding;
    private Binding<ItemLoaderManager> itemLoaderManagerBinding;
    private Binding<InjectedFragment> injectedFragmentBinding;

    /**
     * Creates a new instance of this factory binding.
     */
    public AssignmentDetailsFragment$$InjectAdapter()
    {
        // The first key serves provision and the second serves members injection. False marks the
        // binding as not a singleton.
        super("com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment",
            "members/com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment",
                false,
                AssignmentDetailsFragment.class);
    }

    /**
     * Links to other adapters to inject dependencies.
     * @param linker the linker, which can be used  to
     *                           lookup other {@link Binding} instances.
     */
    @Override
    public void attach(Linker linker)
    {
        knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", AssignmentDetailsFragment.class, getClass().getClassLoader());
        imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", AssignmentDetailsFragment.class, getClass().getClassLoader());
        itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", AssignmentDetailsFragment.class, getClass().getClassLoader());
        // The superclass members binding is requested with mustHaveInjections false and library
        // true, so InjectedFragment need not declare @Inject fields of its own.
        injectedFragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", AssignmentDetailsFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects requested fields and will call all {@link MembersInjector} methods.
     * @param object the object to inject dependencies into
     * @see MembersInjector#injectMembers(Object)
     */
    @Override
    public void injectMembers(AssignmentDetailsFragment object)
    {
        // Fields are assigned directly, so they must stay package-visible and non-final.
        object.knowledgeBase = knowledgeBaseBinding.get();
        object.imageManager = imageManagerBinding.get();
        object.itemLoaderManager = itemLoaderManagerBinding.get();
        // Superclass members are injected after this class's own fields.
        injectedFragmentBinding.injectMembers(object);
    }

    /**
     * Returns a newly injected instance of {@link AssignmentDetailsFragment}
     * @return newly injected instance
     * @see Provider#get()
     */
    @Override
    public AssignmentDetailsFragment get()
    {
        // Uses the no-argument constructor rather than newInstance, so no arguments are set on the
        // result.
        AssignmentDetailsFragment result = new AssignmentDetailsFragment();
        injectMembers(result);
        return result;
    }

}
