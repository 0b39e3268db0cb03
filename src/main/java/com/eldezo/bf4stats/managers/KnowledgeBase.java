/*
 * Reads localized game reference data (text strings, image paths, and dogtag, weapon and item
 * records) from a SQLite database bundled as an app asset. The constructor opens the database and
 * stores a language code, and every localized query filters its view's l10n column by that code
 * until setLocale changes it. Each lookup runs one query, maps the row's columns by position, and
 * closes the cursor. When no row matches, the lookup logs an error and returns a placeholder (an
 * empty string or an object holding "UNKNOWN") instead of null, so callers need not check for a
 * missing result.
 */
package com.eldezo.bf4stats.managers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eldezo.bf4stats.Localization;
import com.eldezo.bf4stats.entities.dogtags.DogtagsData;
import com.eldezo.bf4stats.entities.kb.DogtagInfo;
import com.eldezo.bf4stats.entities.kb.ItemInfo;
import com.eldezo.bf4stats.entities.kb.WeaponInfo;
import com.eldezo.bf4stats.misc.DogtagFilter;
import com.eldezo.bf4stats.misc.Misc;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class KnowledgeBase
{
	public KnowledgeBase(Context c)
	{
		// The database must be open before any lookup runs, so it is the first field the
		// constructor sets.
		this.database = KnowledgeBase.openDatabase(c);
		this.setLocale(Locale.getDefault());
	}

	private static SQLiteDatabase openDatabase(Context c)
	{
		// The app's version code is the schema version, and the helper is set to forced upgrade,
		// so a higher version code makes the helper replace the stored database with the asset
		// copy instead of running migrations.
		return new DbOpenHelper(c, Misc.getVersionCode()).getWritableDatabase();
	}

	private final SQLiteDatabase database;
	private String language;

	public void setLocale(Locale l)
	{
		// The matched code is the value compared against the l10n column in every localized query
		// after this call.
		this.language = Localization.matchLocale(l);
	}

	/**
	 * Turns each argument into its toString form for use as selection arguments; for example (5,
	 * "1", "en") gives {"5", "1", "en"}. A null argument throws a NullPointerException, and
	 * booleans must be converted to 1 or 0 before the call, because their toString gives "true" or
	 * "false".
	 */
	private static String[] toStringArray(Object ... args)
	{
		final String[] array = new String[args.length];

		for(int i = 0; i < args.length; i++)
		{
			array[i] = args[i].toString();
		}

		return array;
	}

	/* Falls back to English when no translation exists for the current language. */
	public String getLocalized(String key)
	{
		// An empty result means no row was found, or the stored text is empty; either case moves
		// on to the English lookup. For example, a key missing under "de" triggers a second query
		// with the English code. The extra query is skipped when the language is already English,
		// because it would repeat the first one.
		final String value = queryLocalization(key, this.language);

		if(value.isEmpty() && (!this.language.equalsIgnoreCase(Localization.ENGLISH.localeCode)))
		{
			return queryLocalization(key, Localization.ENGLISH.localeCode);
		}

		return value;
	}

	private String queryLocalization(String key, String locale)
	{
		final String table = "localization",
		             selection = "key = ? AND l10n = ?",
		             limit = "1";
		final String[] columns = toStringArray("value"),
		               selectionArgs = toStringArray(key, locale);
		// With limit "1", only the first matching row is read, even if a key has several rows for
		// the same language.
		final Cursor c = this.database.query(table, columns, selection, selectionArgs, null, null, null, limit);

		String value;

		if(c.moveToFirst())
		{
			// The stored text holds a literal backslash followed by n where a line break belongs,
			// so it is converted before it is returned.
			value = KnowledgeBase.unescapeNewlines(c.getString(0));
		}
		else
		{
			value = "";
		}

		c.close();

		return value;
	}

	private static String unescapeNewlines(String escaped)
	{
		// Replaces each two-character sequence (backslash, n) with a real newline character; other
		// backslash sequences are left as they are.
		return escaped.replace("\\n", "\n");
	}

	public String getImagePath(String id, String name, boolean fancy)
	{
		final String table = "image",
		             selection = "id = ? AND name = ? AND fancy = ?",
		             limit = "1";
		final String[] columns = toStringArray("path"),
		               selectionArgs = toStringArray(id, name, fancy ? 1 : 0);

		final Cursor c = this.database.query(table, columns, selection, selectionArgs, null, null, null, limit);

		String path;

		if(c.moveToFirst())
		{
			path = c.getString(0);
			c.close();
		}
		else
		{
			// A missing image gives an empty path rather than null, so callers receive a string in
			// every case.
			Log.e("BF4STATS", String.format("Could not find image (id=%s, name=%s, fancy=%b)", id, name, fancy));
			path = "";
			c.close();
		}

		return path;
	}

	/**
	 * ALL returns every dogtag for the current language. The other filters build a UNION of two
	 * selects, one for advanced tags and one for basic tags, each with its own index list taken
	 * from DogtagsData. The format slots are: 1 = advanced indices, 2 = basic indices, 3 = "" or
	 * "NOT", and 4 = the language. For example, UNLOCKED with advanced indices [3, 7] produces
	 * "advanced = 1 AND id in (3,7)". An empty list produces "in ()", which SQLite treats as
	 * matching nothing, so the NOT form then matches every tag of that kind.
	 */
	public List<DogtagInfo> getDogtagInfos(DogtagFilter df, DogtagsData dogtags)
	{
		final List<DogtagInfo> dogtagInfos = new ArrayList<DogtagInfo>();
		final Cursor c;
		String indicesBasic, indicesAdvanced;

		switch(df)
		{
		case ALL:
			c = this.database.query("dogtag_view", null, "l10n = ?", KnowledgeBase.toStringArray(this.language), null, null, null);
			break;
		case UNLOCKED:
		case LOCKED:
			indicesBasic = KnowledgeBase.joinIndices(dogtags.unlockedDogTagsIndices.basic);
			indicesAdvanced = KnowledgeBase.joinIndices(dogtags.unlockedDogTagsIndices.advanced);
			// An empty string keeps the tags whose ids are in the unlocked lists (UNLOCKED); "NOT"
			// keeps the rest (LOCKED).
			final String unlockedInclusivity = df == DogtagFilter.UNLOCKED ? "" : "NOT";
			final String unlockedQuery = String.format("SELECT * FROM dogtag_view where l10n = \"%4$s\" AND advanced = 1 AND id %3$s in (%1$s) " +
			                                           "UNION " +
			                                           "SELECT * FROM dogtag_view where l10n = \"%4$s\" AND advanced = 0 AND id %3$s in (%2$s)",
			                                           indicesAdvanced, indicesBasic, unlockedInclusivity, this.language);
			c = this.database.rawQuery(unlockedQuery, null);
			break;
		case TAKEN:
		case NOT_TAKEN:
			indicesBasic = KnowledgeBase.joinIndices(dogtags.seenDogTagsIndices.basic);
			indicesAdvanced = KnowledgeBase.joinIndices(dogtags.seenDogTagsIndices.advanced);

			// This uses the seen indices instead of the unlocked ones: TAKEN keeps the listed ids,
			// and NOT_TAKEN keeps the others.
			final String takenInclusivity = df == DogtagFilter.TAKEN ? "" : "NOT";
			final String stateFilteredQuery = String.format("SELECT * FROM dogtag_view where l10n = \"%4$s\" AND advanced = 1 AND id %3$s in (%1$s) " +
			                                            "UNION " +
			                                            "SELECT * FROM dogtag_view where l10n = \"%4$s\" AND advanced = 0 AND id %3$s in (%2$s)",
			                                            indicesAdvanced, indicesBasic, takenInclusivity, this.language);
			c = this.database.rawQuery(stateFilteredQuery, null);
			break;
		default:
			// Reached for any DogtagFilter constant that none of the cases above handles.
			throw new RuntimeException("The impossible has happened! (unknown dogtag filtering predicate)");
		}

		// For an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop body
		// never runs and the list comes back empty.
		for(c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
		{
			dogtagInfos.add(this.readDogtagInfo(c));
		}

		c.close();

		return dogtagInfos;
	}

	public DogtagInfo getDogtagInfo(int id, boolean advanced)
	{
		final String table = "dogtag_view",
			         selection = "id = ? AND advanced = ? AND l10n = ?",
			         limit = "1";
		final String[] columns = null,
		               selectionArgs = KnowledgeBase.toStringArray(id, advanced ? "1" : "0", this.language);

		final Cursor c = this.database.query(table, columns, selection, selectionArgs, null, null, null, limit);

		DogtagInfo info;

		if(c.moveToFirst())
		{
			info = this.readDogtagInfo(c);
			c.close();
		}
		else
		{
			Log.e("BF4STATS", String.format("Could not find dogtag info (index=%d, advanced=%b)", id, advanced));
			c.close();
			// The placeholder keeps the requested id and advanced flag, so callers can still tell
			// which tag it stands for.
			info = new DogtagInfo(id, advanced, "UNKNOWN", "UNKNOWN", "UNKNOWN", "UNKNOWN", "UNKNOWN");
		}

		return info;
	}

	private DogtagInfo readDogtagInfo(Cursor c)
	{
		// All columns are selected, so the positions follow the view's column order: 0 is the id,
		// 1 is the advanced flag (1 means true), and 2 to 6 are strings. Only column 3 has its
		// newlines unescaped.
		return new DogtagInfo(c.getInt(0), c.getLong(1) == 1,
			                  c.getString(2), KnowledgeBase.unescapeNewlines(c.getString(3)),
			                  c.getString(4), c.getString(5), c.getString(6));
	}

	/**
	 * Joins the indices with commas for an SQL IN list, for example [4, 9, 12] gives "4,9,12". An
	 * empty list gives "", and the first element is appended before the loop so that no leading
	 * comma appears.
	 */
	private static String joinIndices(List<Integer> indices)
	{
		if(indices.isEmpty())
		{
			return "";
		}

		final StringBuilder sb = new StringBuilder();
		final Iterator<Integer> it = indices.iterator();
		sb.append(it.next());

		while(it.hasNext())
		{
			sb.append(',');
			sb.append(it.next());
		}

		return sb.toString();
	}

	/**
	 * Copies columns 0 to 13 of weapon_view by position. The three fire modes are stored as
	 * integers, where 1 means the mode is available. On a miss, only id, name and desc are set, to
	 * "", "UNKNOWN" and "UNKNOWN"; the other fields keep whatever value a new WeaponInfo gives
	 * them.
	 */
	public WeaponInfo getWeaponInfo(String guid)
	{
		final String table = "weapon_view",
			         selection = "id = ? AND l10n = ?",
			         limit = "1";
		final String[] columns = null,
		               selectionArgs = KnowledgeBase.toStringArray(guid, this.language);

		final Cursor c = this.database.query(table, columns, selection, selectionArgs, null, null, null, limit);

		WeaponInfo wi;

		if(c.moveToFirst())
		{
			wi = new WeaponInfo();
			wi.id = c.getString(0);
			wi.name = c.getString(1);
			wi.desc = KnowledgeBase.unescapeNewlines(c.getString(2));
			wi.fireModeSingle = c.getInt(3) == 1;
			wi.fireModeBurst = c.getInt(4) == 1;
			wi.fireModeAuto = c.getInt(5) == 1;
			wi.rateOfFire = c.getString(6);
			wi.range = c.getString(7);
			wi.magazineSize = c.getInt(8);
			wi.statHandling = c.getFloat(9);
			wi.statDamage = c.getFloat(10);
			wi.statMobility = c.getFloat(11);
			wi.statRange = c.getFloat(12);
			wi.statAccuracy = c.getFloat(13);

			c.close();
		}
		else
		{
			Log.e("BF4STATS", String.format("Could not find weapon info (guid=%s)", guid));

			wi = new WeaponInfo();
			wi.name = "UNKNOWN";
			wi.desc = "UNKNOWN";
			wi.id = "";

			c.close();
		}

		return wi;
	}

	public boolean hasWeapon(String weaponGuid)
	{
		// EXISTS always returns exactly one row holding 0 or 1, so the result of moveToFirst is
		// not checked. This query reads the weapon table directly and does not filter by language.
		final Cursor c = this.database.rawQuery("SELECT EXISTS(SELECT 1 FROM weapon WHERE id = ? LIMIT 1)", KnowledgeBase.toStringArray(weaponGuid));
		c.moveToFirst();
		final boolean result = c.getLong(0) == 1;
		c.close();

		return result;
	}

	public ItemInfo getItemInfo(String guid)
	{
		final String table = "item_view",
		             selection = "id = ? AND l10n = ?",
		             limit = "1";
		final String[] columns = toStringArray("name", "desc"),
		               selectionArgs = toStringArray(guid, this.language);

		final Cursor c = this.database.query(table, columns, selection, selectionArgs, null, null, null, limit);

		ItemInfo info;

		if(c.moveToFirst())
		{
			// A found item keeps the requested guid as its id; the placeholder below uses an empty
			// id instead.
			info = new ItemInfo(guid, c.getString(0), KnowledgeBase.unescapeNewlines(c.getString(1)));
			c.close();
		}
		else
		{
			Log.e("BF4STATS", String.format("Could not find item info (guid=%s)", guid));
			c.close();
			info = new ItemInfo("", "UNKNOWN", "UNKNOWN");
		}

		return info;
	}

	/* SQLiteDatabase wrapper to simplify the access to the database. */
	static class DbOpenHelper extends SQLiteAssetHelper
	{
		public DbOpenHelper(Context c, int version)
		{
			// Opens the database asset named "bf4stats-kb" with the default cursor factory (null).
			super(c, "bf4stats-kb", null, version);
			this.setForcedUpgrade();
		}
	}
}
