/*
 * Assembles a dependency graph from a Builder that Initializer implementations fill. Modules and
 * bindings are taken from the Builder as they are. Providers get a new list: the Builder's
 * providers followed by one entry per default key. Construction ends by passing the modules to a
 * PreferenceRepository and then a ReserveGroupTrainingParams.
 */
package dependencies;

import app.club.PreferenceRepository;

import plugins.MembershipClubTypeViewHolder;

import core.FavoriteTrainersViewModel;
import core.ReserveGroupTrainingParams;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DependencyGraph {
	public interface Initializer extends MembershipClubTypeViewHolder {
		void initialize(@NonNull final Builder builder);
	}

	public static final class Builder {
		@NonNull
		public final ArrayList providerList = new ArrayList<>();
		@NonNull
		public final ArrayList moduleList = new ArrayList<>();
		@NonNull
		public final ArrayList bindingList = new ArrayList<>();
		@NonNull
		public final LinkedHashSet defaultKeys = FavoriteTrainersViewModel.defaultTypes;
	}

	@NonNull
	public final EmptyRegistry registry;
	@NonNull
	public final ArrayList modules;
	@NonNull
	public final ArrayList providers;
	@NonNull
	public final ArrayList bindings;

	public DependencyGraph(final Builder builder) {
		// modules and bindings are the Builder's own lists, so later changes to them show up in
		// the graph.
		modules = builder.moduleList;
		final ArrayList providersBuilder = builder.providerList;
		final Set<Class> defaultKeys = builder.defaultKeys;
		final ArrayList providersArrayList = new ArrayList<>();
		providersArrayList.addAll(providersBuilder);
		// Keys are visited in the set's insertion order, so default providers follow explicit ones
		// in that order.
		for (Class defaultType : defaultKeys) {
			providersArrayList.add(FavoriteTrainersViewModel.providersByType.get(defaultType));
		}
		providers = providersArrayList;
		bindings = builder.bindingList;
		registry = new EmptyRegistry();
		final PreferenceRepository module = new PreferenceRepository(modules, Collections.emptyMap());
		// Created only for its constructor's side effects
		new ReserveGroupTrainingParams(module);
	}
}
