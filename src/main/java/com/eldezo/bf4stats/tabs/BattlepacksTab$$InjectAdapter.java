/*
 * Supplies BattlepacksTab instances to the Dagger object graph and fills their injected fields.
 * The linker first calls attach to resolve bindings for the three managers and for the
 * InjectedFragment members injector. get then constructs a fragment and runs injectMembers, which
 * copies each manager from its binding and passes the object on to the superclass injector.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

public final class BattlepacksTab$$InjectAdapter
extends Binding<BattlepacksTab>
implements MembersInjector<BattlepacksTab>, Provider<BattlepacksTab> {
                /**
                 * Set only by attach; until attach has run, get and injectMembers would
                 * dereference null.
                 */
                private Binding<KnowledgeBase> knowledgeBinding;
                private Binding<ImageManager> imageManagerBinding;
                private Binding<ItemLoaderManager> itemLoaderManagerBinding;
                private Binding<InjectedFragment> injectedFragmentBinding;
            
    public BattlepacksTab$$InjectAdapter() {
        // Registers under both the plain type key and the members/ key, and as non-singleton, so
        // every get call yields a new fragment.
        super("com.eldezo.bf4stats.tabs.BattlepacksTab", "members/com.eldezo.bf4stats.tabs.BattlepacksTab", false, BattlepacksTab.class);
            }
        
    
    @Override
                public void attach(Linker linker) {
                        knowledgeBinding = (Binding<KnowledgeBase>) linker.requestBinding("com.eldezo.bf4stats.managers.KnowledgeBase", BattlepacksTab.class, getClass().getClassLoader());
                        imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ImageManager", BattlepacksTab.class, getClass().getClassLoader());
                        itemLoaderManagerBinding = (Binding<ItemLoaderManager>) linker.requestBinding("com.eldezo.bf4stats.managers.ItemLoaderManager", BattlepacksTab.class, getClass().getClassLoader());
                        // The members/ key returns an injector for the superclass fields rather
                        // than a provider of an InjectedFragment.
                        injectedFragmentBinding = (Binding<InjectedFragment>) linker.requestBinding("members/com.eldezo.bf4stats.di.InjectedFragment", BattlepacksTab.class, getClass().getClassLoader(), false, true);
                    }
                
    
    @Override
                public BattlepacksTab get() {
                BattlepacksTab result = new BattlepacksTab();
                    injectMembers(result);
                    return result;
                    }
                
    
    
    @Override
                public void injectMembers(BattlepacksTab object) {
                        object.knowledgeBase = knowledgeBinding.get();
                        object.imageManager = imageManagerBinding.get();
                        object.itemLoaderManager = itemLoaderManagerBinding.get();
                        // Runs after the three fields above, so InjectedFragment's own fields are
                        // filled on the same object.
                        injectedFragmentBinding.injectMembers(object);
                    }
                
}
