/*
 * Stores game data in four RMS record stores, all opened or created by the constructor. Two stores
 * hold numbers as text, and two hold one four-byte int per record. The text stores are appended to
 * with INSERT_db and INSERT_LEVEL and read back as their last parsed record, while Update_Level
 * overwrites record 1. writeScore and writeStar seed the Score and ZuluxStar stores with 30
 * records each. After that, Read_Score, Update_Score, Read_Star and Update_Star each address one
 * record by id. Every failure is swallowed, so a store that failed to open stays null and calls on
 * it change nothing.
 */
package MelviLia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class ZuluxDb {
	short s;
	public int score1;
	public RecordStore rsStar = null;
	static final String ZuluxStar = "ZuluxStar";

	static final String LEVEL = "LEVEL";
	public RecordStore rsLEVEL = null;

	static final String Score = "Score";
	public RecordStore rsScore = null;

	public RecordStore rsdb = null;
	static final String Zuluxdb = "Zuluxdb";

	public ZuluxDb() {
		Open_db();
		Open_LEVEL();
		Open_Score();
		Open_Star();
	}

	public void Open_db() {
		try {
			// Passing true creates the store if it does not exist, so a first run starts with it
			// empty.
			rsdb = RecordStore.openRecordStore(Zuluxdb, true);
		} catch (Exception rse1) {
		}
	}

	/**
	 * Appends a new record on each call and never replaces one; the bytes use the platform default
	 * encoding.
	 */
	public synchronized void INSERT_db(String text) {
		// insert a record into the
		// recordstore.
		byte[] rec = text.getBytes();
		try {
			rsdb.addRecord(rec, 0, rec.length);
		} catch (Exception e) {

		}
	}

	/**
	 * Scans record ids 1 to getNumRecords and keeps the last value parsed, so after INSERT_db of
	 * "10" and then "25" it returns 25.
	 */
	public int READ_db() {
		score1 = 0;
		try {
			int highscore = 0;
			byte[] recData = new byte[5];
			int len;
			for (int i = 1; i <= rsdb.getNumRecords(); i++) {

				// The 5-byte buffer is replaced only when a record needs more room.
				if (rsdb.getRecordSize(i) > recData.length)
					recData = new byte[rsdb.getRecordSize(i)];
				len = rsdb.getRecord(i, recData, 0);
				// A non-numeric record throws and ends the scan, and the last good value is kept.
				highscore = Integer.parseInt(new String(recData, 0, len));
				score1 = highscore;
			}
		} catch (Exception e) {

		}
		// An empty or unreadable store reads as 0.
		return score1;
	}

	public void Open_LEVEL() {
		try {
			rsLEVEL = RecordStore.openRecordStore(LEVEL, true);
		} catch (Exception rse1) {
		}
	}

	public synchronized void INSERT_LEVEL(String text) {
		// insert a record into the
		// recordstore.
		byte[] rec = text.getBytes();
		try {
			rsLEVEL.addRecord(rec, 0, rec.length);
		} catch (Exception e) {

		}
	}

	/**
	 * Runs the same scan as READ_db over the LEVEL store, so an empty store returns 0.
	 */
	public int READ_LEVEL() {
		score1 = 0;
		try {
			int highscore = 0;
			byte[] recData = new byte[5];
			int len;
			for (int i = 1; i <= rsLEVEL.getNumRecords(); i++) {

				if (rsLEVEL.getRecordSize(i) > recData.length)
					recData = new byte[rsLEVEL.getRecordSize(i)];
				len = rsLEVEL.getRecord(i, recData, 0);
				highscore = Integer.parseInt(new String(recData, 0, len));
				score1 = highscore;
			}
		} catch (Exception e) {

		}
		return score1;
	}

	/**
	 * Overwrites record 1, so INSERT_LEVEL must have created that record first; if it has not, the
	 * failure is swallowed and nothing is stored.
	 */
	public void Update_Level(String text) {
		byte[] data = text.getBytes();
		try {
			rsLEVEL.setRecord(1, data, 0, data.length);
		} catch (Exception ex) {
		}
	}

	public void Open_Score()

	{
		try {

			rsScore = RecordStore.openRecordStore(Score, true);

		}

		catch (Exception rse1) {

		}

	}

	/**
	 * Seeds 30 records of value 5; in an empty store they get ids 1 to 30, which the level-indexed
	 * calls use. Calling it again appends 30 more records rather than resetting the store.
	 */
	public void writeScore() {
		int[] values = new int[30];
		for (int i = 0; i < 30; i++) {
			values[i] = 5;
		}
		write_Score(values); // Write a block of integers
	}

	// writing each integer as its own record
	public void write_Score(int[] iData) {
		try {
			// Declaring output byte sRecordStores and streams
			// for building a record
			ByteArrayOutputStream strmBytes;
			DataOutputStream strmDataType;
			strmBytes = new ByteArrayOutputStream();
			strmDataType = new DataOutputStream(strmBytes);
			byte[] record;
			// The byte stream is reset after each add, so each record holds one 4-byte big-endian
			// int and not every int written so far.
			for (int i = 0; i < iData.length; i++) {
				// Building the record
				strmDataType.writeInt(iData[i]);
				strmDataType.flush();
				// Getting the record in terms of bytes
				record = strmBytes.toByteArray();
				// Adding the record
				rsScore.addRecord(record, 0, record.length);
				// Resetting the output byte sRecordStore
				strmBytes.reset();
			}

			strmBytes.close();
			strmDataType.close();
		} catch (Exception e) {

		}
	}

	/**
	 * Reads record id level into a 50-byte buffer and decodes its first 4 bytes. On any failure it
	 * returns the previous successful read, or 0 before any read.
	 */
	public int Read_Score(int level) {

		try {

			byte[] recData;
			recData = new byte[50];
			ByteArrayInputStream strmBytes = new ByteArrayInputStream(recData);
			DataInputStream strmDataType = new DataInputStream(strmBytes);
			// The stream was built over recData before this fill, and it sees the new bytes
			// because it shares that array.
			rsScore.getRecord(level, recData, 0);
			mScore = strmDataType.readInt();
			strmBytes.reset();
			strmBytes.close();
			strmDataType.close();
		} catch (Exception e) {

		}

		return mScore;
	}

	private int mScore;

	/**
	 * Replaces record recordId with the 4-byte encoding of value; for example, 3 becomes bytes
	 * 0,0,0,3. The id must already exist.
	 */
	public void Update_Score(int value, int recordId) {

		try

		{

			ByteArrayOutputStream strmBytes = new ByteArrayOutputStream();

			DataOutputStream strmDataType = new DataOutputStream(strmBytes);

			strmDataType.writeInt(value);

			strmDataType.flush();

			byte[] record = strmBytes.toByteArray();

			rsScore.setRecord(recordId, record, 0, record.length);

			strmBytes.reset();

			strmBytes.close();

			strmDataType.close();

		}

		catch (Exception ex)

		{

		}

	}

	public void Open_Star()

	{
		try {

			rsStar = RecordStore.openRecordStore(ZuluxStar, true);

		}

		catch (Exception rse1) {

		}

	}

	/**
	 * Seeds 30 star records with 0, in the same layout writeScore uses.
	 */
	public void writeStar() {
		int[] values = new int[30];
		for (int i = 0; i < 30; i++) {
			values[i] = 0;
		}
		write_Star(values); // Write a block of integers
	}

	// writing each integer as its own record
	public void write_Star(int[] iData) {
		try {
			// Declaring output byte sRecordStores and streams
			// for building a record
			ByteArrayOutputStream strmBytes;
			DataOutputStream strmDataType;
			strmBytes = new ByteArrayOutputStream();
			strmDataType = new DataOutputStream(strmBytes);
			byte[] record;
			for (int i = 0; i < iData.length; i++) {
				// Building the record
				strmDataType.writeInt(iData[i]);
				strmDataType.flush();
				// Getting the record in terms of bytes
				record = strmBytes.toByteArray();
				// Adding the record
				rsStar.addRecord(record, 0, record.length);
				// Resetting the output byte sRecordStore
				strmBytes.reset();
			}

			strmBytes.close();
			strmDataType.close();
		} catch (Exception e) {

		}
	}

	/**
	 * Decodes a star record the same way Read_Score does, with mStar holding the fallback value.
	 */
	public int Read_Star(int level) {

		try {

			byte[] recData;
			recData = new byte[50];
			ByteArrayInputStream strmBytes = new ByteArrayInputStream(recData);
			DataInputStream strmDataType = new DataInputStream(strmBytes);
			rsStar.getRecord(level, recData, 0);
			mStar = strmDataType.readInt();
			strmBytes.reset();
			strmBytes.close();
			strmDataType.close();
		} catch (Exception e) {

		}

		return mStar;
	}

	private int mStar;

	/**
	 * Overwrites one star record; if that id does not exist, nothing changes.
	 */
	public void Update_Star(int value, int recordId) {

		try

		{

			ByteArrayOutputStream strmBytes = new ByteArrayOutputStream();

			DataOutputStream strmDataType = new DataOutputStream(strmBytes);

			strmDataType.writeInt(value);

			strmDataType.flush();

			byte[] record = strmBytes.toByteArray();

			rsStar.setRecord(recordId, record, 0, record.length);

			strmBytes.reset();

			strmBytes.close();

			strmDataType.close();

		}

		catch (Exception ex)

		{

		}

	}

}
