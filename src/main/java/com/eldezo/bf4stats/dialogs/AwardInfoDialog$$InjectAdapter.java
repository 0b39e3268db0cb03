package com.eldezo.bf4stats.dialogs;

import com.eldezo.bf4stats.di.InjectedDialogFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

/**
 * A binding from the generated code to {@link Provider} and {@link MembersInjector}
 * for the {@link AwardInfoDialog} class.
 */
public final class AwardInfoDialog$$InjectAdapter
    extends Binding<AwardInfoDialog>
    implements Provider<AwardInfoDialog>, MembersInjector<AwardInfoDialog>
{

    private Binding<ImageManager> imageManagerBinding;
    private Binding<KnowledgeBase> knowledgeBaseBinding;
    private Binding<ItemLoaderManager> itemLoaderManagerBinding;
    private Binding<InjectedDialogFragment> injectedDialogFragmentBinding;

    /**
     * Creates a new instance of this factory binding.
     */
    public AwardInfoDialog$$InjectAdapter()
    {
        // The first key serves provision and the second serves members injection. False marks the
        // binding as not a singleton.
        super("com.eldezo.bf4stats.dialogs.AwardInfoDialog",
            "members/com.eldezo.bf4stats.dialogs.AwardInfoDialog",
                false,
                AwardInfoDialog.class);
    }

    /**
     * Links to other adapters to inject dependencies.
     * @param linker the linker, which can be used  to
     *                           lookup other {@link Binding} instances.
     */
    @Override
    public void attach(Linker linker)
    {
        imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", AwardInfoDialog.class, getClass().getClassLoader());
        knowledgeBaseBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", AwardInfoDialog.class, getClass().getClassLoader());
        itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", AwardInfoDialog.class, getClass().getClassLoader());
        // Requested with mustHaveInjections false and library true, so InjectedDialogFragment need
        // not declare @Inject fields of its own.
        injectedDialogFragmentBinding = (Binding<InjectedDialogFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedDialogFragment", AwardInfoDialog.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Injects requested fields and will call all {@link MembersInjector} methods.
     * @param object the object to inject dependencies into
     * @see MembersInjector#injectMembers(Object)
     */
    @Override
    public void injectMembers(AwardInfoDialog object)
    {
        // Fields are assigned directly, so they must stay package-visible and non-final.
        object.imageManager = imageManagerBinding.get();
        object.knowledgeBase = knowledgeBaseBinding.get();
        object.itemLoaderManager = itemLoaderManagerBinding.get();
        // Superclass members are injected after this class's own fields.
        injectedDialogFragmentBinding.injectMembers(object);
    }

    /**
     * Returns a newly injected instance of {@link AwardInfoDialog}
     * @return newly injected instance
     * @see Provider#get()
     */
    @Override
    public AwardInfoDialog get()
    {
        // Uses the no-argument constructor rather than newInstance, so no medal id or persona is
        // set.
        AwardInfoDialog result = new AwardInfoDialog();
        injectMembers(result);
        return result;
    }

}
