/*
 * Downloads every kind of stats for a player through BattlelogService, stores each result in
 * DatabaseManager, and posts progress and player-change events on the Otto bus, on which it also
 * registers itself. downloadStats creates one DownloadTask per StatsItem, runs them on a pool of
 * two low-priority threads, and blocks until all have finished. Add and update calls then read the
 * stored OVERVIEW back to build and save a PlayerOverview, and refresh any home-screen widgets of
 * that persona. The finally blocks post the closing events whether the work succeeded, failed or
 * stopped early.
 */
package com.eldezo.bf4stats.managers;

import android.content.Context;
import android.util.Log;

import com.eldezo.bf4stats.BattlelogException;
import com.eldezo.bf4stats.BattlelogService;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.WidgetProvider;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.overview.OverviewRoot;
import com.eldezo.bf4stats.entities.playerlookup.PlayerLookupRoot;
import com.eldezo.bf4stats.events.PlayerChangedEvent;
import com.eldezo.bf4stats.events.UpdateProgressEvent;
import com.eldezo.bf4stats.misc.JsonResponse;
import com.eldezo.bf4stats.misc.PlayerOverview;
import com.eldezo.bf4stats.misc.Settings;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StatsManager
{
	public StatsManager(Context context, DatabaseManager db, BattlelogService bl, Bus bus, Settings settings)
	{
		this.context = context;
		this.database = db;
		this.battlelog = bl;
		this.bus = bus;
		this.settings = settings;
		this.bus.register(this);
	}

	private final Context context;
	final DatabaseManager database;
	final BattlelogService battlelog;
	private final Bus bus;
	private final Settings settings;
	/**
	 * The pool is fixed at two threads, so at most two stats items download at the same time.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(2, new LowPriorityThreadFactory());

	private void downloadStats(Player player) throws InterruptedException, BattlelogException
	{
		final List<DownloadTask> tasks = new ArrayList<DownloadTask>();

		for(StatsItem item : StatsItem.values())
		{
			tasks.add(new DownloadTask(item, player));
		}

		// invokeAll blocks the calling thread until every task has ended. The tasks catch their
		// own exceptions, so a failure shows up only in that task's error field. Only an interrupt
		// of the waiting thread is thrown from here.
		this.executor.invokeAll(tasks);

		// The callers read the stored overview next, so a failed overview download must not pass the old file as fresh.
		final Exception error = tasks.get(StatsItem.OVERVIEW.ordinal()).error;

		if(error != null)
		{
			throw new BattlelogException("Overview download failed (%s).", error.getMessage());
		}
	}

	public void addPlayer(Player player) throws InterruptedException, BattlelogException
	{
		Log.d("BF4STATS", "Adding player " + player.personaName);

		try
		{
			this.downloadStats(player);
			final OverviewRoot o = this.database.loadStats(player.asPersona(), StatsItem.OVERVIEW.name(), OverviewRoot.class);

			// If no overview is stored, the player is not saved, but the finally block below still
			// posts the added event.
			if((o == null) || (o.data == null))
			{
				Log.e("BF4STATS", String.format("OverviewRoot is not found in database for player %s!", player.personaName));
				return;
			}

			// The player and the overview are saved in one transaction, so either both are stored
			// or neither is.
			this.database.beginTransaction();

			try
			{
				this.database.savePlayer(player);
				this.database.savePlayerOverview(new PlayerOverview(player, o.data));
				this.database.setTransactionSuccessful();
			}
			finally
			{
				this.database.endTransaction();
			}
		}
		finally
		{
			this.bus.post(PlayerChangedEvent.createAddedEvent(player));
		}
	}

	public void updatePlayer(Player player) throws InterruptedException, BattlelogException
	{
		// Progress is reported as halfway at the start and reaches 1.0 in the finally block, even
		// when the update fails.
		this.bus.post(new UpdateProgressEvent(player, 0.5f));

		Log.d("BF4STATS", "Updating player " + player.personaName);

		final Persona persona = player.asPersona();

		try
		{
			this.downloadStats(player);
			final OverviewRoot o = this.database.loadStats(player.asPersona(), StatsItem.OVERVIEW.name(), OverviewRoot.class);

			if((o == null) || (o.data == null))
			{
				Log.e("BF4STATS", String.format("OverviewRoot is not found in database for player %s!", player.personaName));
				return;
			}

			final PlayerOverview overview = new PlayerOverview(player, o.data);
			this.database.savePlayerOverview(overview);

			// Each widget showing this persona is redrawn with the new overview.
			final List<Integer> widgetIds = this.database.getWidgetIds(persona);

			for(Integer id : widgetIds)
			{
				WidgetProvider.updateWidget(overview, id, this.context);
			}
		}
		finally
		{
			this.bus.post(PlayerChangedEvent.createUpdatedEvent(player));
			this.bus.post(new UpdateProgressEvent(player, 1.0f));
		}
	}

	public void updateAllPlayers() throws InterruptedException, BattlelogException
	{
		try
		{
			// A null player marks progress for the whole batch; the per-player events carry the
			// player.
			this.bus.post(new UpdateProgressEvent(null, 0.0f));

			final List<Player> players = this.database.getAllPlayers();
			final int nPlayers = players.size();

			for(int i = 0; i < nPlayers; ++i)
			{
				final Player player = players.get(i);

				Log.d("BF4STATS", "Updating player " + player.personaName);

				// Player i of n reports (0.5 + i)/n before its download and (1 + i)/n after it.
				// For example, with n = 4 and i = 1, it reports 0.375 and then 0.5. An exception
				// for any player ends the whole run, so later players, the widget refresh and
				// saveLastUpdate are all skipped.
				this.bus.post(new UpdateProgressEvent(player, (0.5f + i)/nPlayers));

				this.downloadStats(player);
				final OverviewRoot o = this.database.loadStats(player.asPersona(), StatsItem.OVERVIEW.name(), OverviewRoot.class);

				if((o == null) || (o.data == null))
				{
					Log.e("BF4STATS", String.format("OverviewRoot is not found in database for player %s!", player.personaName));
					// The player is skipped without its changed event or its end-of-step progress,
					// and the run goes on to the next player.
					continue;
				}

				final PlayerOverview overview = new PlayerOverview(player, o.data);
				this.database.savePlayerOverview(overview);

				this.bus.post(PlayerChangedEvent.createUpdatedEvent(player));
				this.bus.post(new UpdateProgressEvent(player, (1.0f + i)/nPlayers));
			}

			final List<Player> playersWithWidgets = this.database.getPlayersWithWidgets();

			for(Player player : playersWithWidgets)
			{
				final Persona persona = player.asPersona();
				// The overview is read back from the database, so widgets of skipped players show
				// their last stored data.
				final PlayerOverview overview = this.database.getPlayerOverview(persona);

				for(Integer id : this.database.getWidgetIds(persona))
				{
					WidgetProvider.updateWidget(overview, id, this.context);
				}
			}

			// This is reached only when every player has been handled without an exception; with
			// no players it is reached at once.
			this.settings.saveLastUpdate();
		}
		finally
		{
			this.bus.post(new UpdateProgressEvent(null, 1.0f));
		}
	}

	public List<Player> lookupPlayers(String name) throws BattlelogException
	{
		final PlayerLookupRoot pl = this.battlelog.searchPlayers(name);

		if(!pl.success())
		{
			// A failed search is turned into a BattlelogException that carries the service's
			// message.
			throw new BattlelogException("Player lookup failed (%s).", pl.message);
		}

		return pl.getPlayers();
	}

	public void removePlayer(Persona persona)
	{
		// The lookup and the delete share one transaction. The delete event is posted only when
		// the player exists, and it is posted before the transaction ends. An unknown persona
		// commits an empty transaction.
		this.database.beginTransaction();

		try
		{
			final Player player = this.database.getPlayer(persona);

			if(player != null)
			{
				this.database.deletePlayer(persona);
				this.bus.post(PlayerChangedEvent.createDeleteEvent(player));
			}

			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
		}
	}

	/**
	 * Implements Callable so invokeAll can run it. run catches every exception and stores it in
	 * error, where downloadStats reads it after invokeAll returns.
	 */
	class DownloadTask implements Runnable, Callable<Void>
	{
		private final StatsItem item;
		private final Player player;
		volatile Exception error;

		DownloadTask(StatsItem item, Player player)
		{
			this.item = item;
			this.player = player;
		}

		@Override
		public void run()
		{
			try
			{
				final JsonResponse response = this.item.fetch(StatsManager.this.battlelog, this.player);
				// validate runs before saving, so a response it rejects is recorded as the error
				// and never replaces stored data.
				response.validate();
				StatsManager.this.database.saveStats(this.player.asPersona(), this.item.name(), response.data);

				Log.d("BF4STATS", String.format("StatsManager: Downloaded %s for player %s", this.item.name(), this.player.personaName));
			}
			catch(Exception e)
			{
				this.error = e;
				Log.e("BF4STATS", "Exception caught while downloading " + this.item.name(), e);
			}
		}

		@Override
		public Void call()
		{
			this.run();
			return null;
		}
	}

	/* Factory class to lower an executor's thread priority. */
	static class LowPriorityThreadFactory implements ThreadFactory
	{
		private final ThreadFactory defaultFactory;

		LowPriorityThreadFactory()
		{
			this.defaultFactory = Executors.defaultThreadFactory();
		}

		@Override
		public Thread newThread(Runnable r)
		{
			// The default factory supplies the thread's name and its other settings; only the
			// priority is changed, to Thread.MIN_PRIORITY.
			final Thread thread = this.defaultFactory.newThread(r);
			thread.setPriority(Thread.MIN_PRIORITY);

			return thread;
		}
	}
}
