/*
 * Checks GLADate's static date helpers with JUnit 4 by comparing the text or instant each helper
 * returns against fixed expectations. setUp saves the default time zone, switches it to
 * Europe/Vienna and builds one shared instant, 24 March 2006 08:05:09.007. tearDown puts the saved
 * zone back. Tests that read the clock accept text formatted from either of two instants taken
 * just before and just after the call.
 */
package at.telbelor.gladate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GLADateTest
{
  /**
   * Holds the zone in force before setUp so tearDown can restore it, so that later tests in the
   * same JVM do not run in Vienna.
   */
  private TimeZone tzDefault ;
  private Date dValue ;

  @Before
  public void setUp()
  {
    tzDefault = TimeZone.getDefault() ;
    // Expectations such as "+0100" in the RFC 822 text rely on Vienna being one hour ahead of UTC
    // on 24 March 2006.
    TimeZone.setDefault( TimeZone.getTimeZone( "Europe/Vienna" ) ) ;
    dValue = GLADate.setDateAndTime( 24, 3, 2006, 8, 5, 9, 7 ) ;
  }

  @After
  public void tearDown()
  {
    TimeZone.setDefault( tzDefault ) ;
  }

  /** the result of the clock format for one of the instants read around the call */
  private static void assertOneOf( SimpleDateFormat df, Date dBefore, Date dAfter, String strActual )
  {
    // The actual string is the failure message, and either formatted instant passes, which covers
    // a second or midnight ticking over between the two reads.
    assertTrue( strActual, Arrays.asList( df.format( dBefore ), df.format( dAfter ) ).contains( strActual ) ) ;
  }

  // one test a job

  @Test
  public void castsBetweenUtilAndSqlDate()
  {
    java.sql.Date dSql = GLADate.castUtil2SQLDate( dValue ) ;
    assertEquals( dValue.getTime(), dSql.getTime() ) ;
    // assertSame expects the very same object back, not a new Date.
    assertSame( dSql, GLADate.castSQL2UtilDate( dSql ) ) ;
  }

  @Test
  public void formatsTime()
  {
    // The milliseconds are padded to three digits, so 7 becomes "007", and colons separate all
    // four fields.
    assertEquals( "08:05:09:007", GLADate.Time2String( dValue ) ) ;
  }

  @Test
  public void formatsDate()
  {
    assertEquals( "24.03.2006", GLADate.Date2String( dValue ) ) ;
  }

  @Test
  public void formatsDateReverse()
  {
    assertEquals( "2006-03-24", GLADate.Date2StringReverse( dValue, "-" ) ) ;
  }

  @Test
  public void buildsDateInVienna()
  {
    // 2006-03-23T23:00:00Z is midnight of 24 March in Vienna
    assertEquals( 1143154800000L, GLADate.setDate( 24, 3, 2006 ).getTime() ) ;
    // Worked example: (8*60+5)*60+9 = 29109 seconds, that is 29109000 ms, plus 7 ms, added to
    // Vienna midnight.
    assertEquals( 1143154800000L + ( ( 8 * 60 + 5 ) * 60 + 9 ) * 1000 + 7, dValue.getTime() ) ;
  }

  @Test
  public void makesTimeFromString()
  {
    Date dTime = GLADate.makeTimeFromString( "08:30" ) ;
    // A time-only string lands on 1 January 1970, with seconds and milliseconds zero.
    assertEquals( "01.01.1970 08:30:00:000", GLADate.Date2String( dTime ) + " " + GLADate.Time2String( dTime ) ) ;
  }

  @Test
  public void setsTimeOfDay()
  {
    Date dTime = GLADate.setDate2Time( dValue, 13, 14, 15, 16 ) ;
    assertEquals( "24.03.2006 13:14:15:016", GLADate.Date2String( dTime ) + " " + GLADate.Time2String( dTime ) ) ;
    // set2NoTime is expected to give the day's midnight, and to pass null through as null.
    assertEquals( GLADate.setDate( 24, 3, 2006 ), GLADate.set2NoTime( dValue ) ) ;
    assertNull( GLADate.set2NoTime( null ) ) ;
  }

  @Test
  public void givesUndefinedOracleDate()
  {
    Date dOracle = GLADate.setUndefinedOracleDate() ;
    assertEquals( "30.11.1899 00:00:00:000", GLADate.Date2String( dOracle ) + " " + GLADate.Time2String( dOracle ) ) ;
    // Both undefined Oracle values are midnight of 30 November 1899, so they compare equal.
    assertEquals( dOracle, GLADate.setUndefinedOracleDateWithoutTime() ) ;
  }

  @Test
  public void findsUndefinedJavaDate()
  {
    // Any time on 1 January 1970 counts as undefined, the next day does not, and null does not.
    assertTrue( GLADate.isUndefinedJavaDate( GLADate.setDateAndTime( 1, 1, 1970, 23, 59, 0, 0 ) ) ) ;
    assertFalse( GLADate.isUndefinedJavaDate( GLADate.setDate( 2, 1, 1970 ) ) ) ;
    assertFalse( GLADate.isUndefinedJavaDate( null ) ) ;
  }

  @Test
  public void givesTodayYesterdayAndTomorrow()
  {
    SimpleDateFormat dfDay = new SimpleDateFormat( "dd.MM.yyyy" ) ;
    SimpleDateFormat dfDayTime = new SimpleDateFormat( "dd.MM.yyyy HH:mm:ss.SSS" ) ;
    int[] iOffsets = { -1, 0, 1 } ;
    for ( int iOffset : iOffsets ) {
      Calendar calBefore = Calendar.getInstance() ;
      // Offset -1 picks yesterday, 0 today and 1 tomorrow. The calendars read around the calls are
      // shifted by the same offset below, so they bound the result.
      Date dWith = iOffset < 0 ? GLADate.getYesterday() : iOffset == 0 ? GLADate.getToday() : GLADate.getTomorrow() ;
      Date dWithout = iOffset < 0 ? GLADate.getYesterdayWithoutTime() : iOffset == 0 ? GLADate.getTodayWithoutTime() : GLADate.getTomorrowWithoutTime() ;
      Calendar calAfter = Calendar.getInstance() ;
      calBefore.add( Calendar.DATE, iOffset ) ;
      calAfter.add( Calendar.DATE, iOffset ) ;

      // The timed value must fall inside the shifted before/after window, ends included.
      assertTrue( !dWith.before( calBefore.getTime() ) && !dWith.after( calAfter.getTime() ) ) ;
      assertOneOf( dfDay, calBefore.getTime(), calAfter.getTime(), dfDay.format( dWithout ) ) ;
      // The WithoutTime values must have the clock fields zero in the default zone.
      assertEquals( dfDay.format( dWithout ) + " 00:00:00.000", dfDayTime.format( dWithout ) ) ;
    }
  }

  @Test
  public void formatsOracleParam()
  {
    // The Java pattern formats the date and the Oracle pattern is quoted as the second to_date
    // argument.
    assertEquals( "to_date('24.03.2006 08:05', 'DD.MM.YYYY HH24:MI')", GLADate.formatSQLDate2OracleParam( dValue, "dd.MM.yyyy HH:mm", "DD.MM.YYYY HH24:MI" ) ) ;
  }

  @Test
  public void comparesDays()
  {
    // 23:59:59.999 on the same date still counts as the same day, while one month later does not.
    assertTrue( GLADate.isSameDay( dValue, GLADate.setDateAndTime( 24, 3, 2006, 23, 59, 59, 999 ) ) ) ;
    assertFalse( GLADate.isSameDay( dValue, GLADate.setDate( 24, 4, 2006 ) ) ) ;
  }

  @Test
  public void parsesDate()
  {
    assertEquals( GLADate.setDate( 24, 3, 2006 ), GLADate.String2Date( "20060324" ) ) ;
  }

  @Test
  public void givesNowAsText()
  {
    SimpleDateFormat df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" ) ;
    Date dBefore = new Date() ;
    String strToday = GLADate.makeTodayString() ;
    String strEntry = GLADate.getDateEntry() ;
    Date dAfter = new Date() ;
    assertOneOf( df, dBefore, dAfter, strToday ) ;
    assertOneOf( df, dBefore, dAfter, strEntry ) ;
  }

  @Test
  public void findsDayBeforeToday()
  {
    assertTrue( GLADate.isDayBeforeToday( GLADate.getYesterday() ) ) ;
    assertFalse( GLADate.isDayBeforeToday( GLADate.getTodayWithoutTime() ) ) ;
    // A minute ahead is not before today, today's midnight is not, and null gives false.
    assertFalse( GLADate.isDayBeforeToday( new Date( System.currentTimeMillis() + 60000 ) ) ) ;
    assertFalse( GLADate.isDayBeforeToday( null ) ) ;
  }

  @Test
  public void formatsDateWithMinus()
  {
    assertEquals( "2006-03-24", GLADate.formatDateYYYY_Minus_MM_Minus_DD( dValue ) ) ;
    assertNull( GLADate.formatDateYYYY_Minus_MM_Minus_DD( null ) ) ;
  }

  @Test
  public void formatsTimeDifference()
  {
    // 3600000 ms is one hour, written as "+0100".
    assertEquals( "+0100", GLADate.toTimeDifference( 3600000L ) ) ;
  }

  @Test
  public void formatsRFC822()
  {
    assertEquals( "Fri, 24 Mar 2006 08:05:09 +0100", GLADate.toRFC822String( dValue ) ) ;
    assertNull( GLADate.toRFC822String( null ) ) ;

    SimpleDateFormat df = new SimpleDateFormat( "EEE, dd MMM yyyy HH:mm:ss Z", Locale.US ) ;
    Date dBefore = new Date() ;
    String strNow = GLADate.toRFC822String() ;
    // The no-argument form formats the current time with English day and month names.
    assertOneOf( df, dBefore, new Date(), strNow ) ;
  }

  // the rules the jobs rest on

  @Test
  public void nullGivesBlanksAndBadSeparatorFallsBack()
  {
    assertEquals( "", GLADate.Time2String( null ) ) ;
    // With the flag true, null gives blanks of the field width: 12 for a time, 10 for a date.
    // Separators "--", "" and null fall back to ":" or "." as shown.
    assertEquals( "            ", GLADate.Time2String( null, true, ":" ) ) ;
    assertEquals( "08:05:09:007", GLADate.Time2String( dValue, "--" ) ) ;
    assertEquals( "          ", GLADate.Date2String( null, true, "." ) ) ;
    assertEquals( "24.03.2006", GLADate.Date2String( dValue, "" ) ) ;
    assertEquals( "          ", GLADate.Date2StringReverse( null, true, "." ) ) ;
    assertEquals( "2006.03.24", GLADate.Date2StringReverse( dValue, null ) ) ;
  }

  @Test
  public void setDateRollsOver()
  {
    // Day 32 of January rolls over to 1 February instead of failing.
    assertEquals( "01.02.2006", GLADate.Date2String( GLADate.setDate( 32, 1, 2006 ) ) ) ;
  }

  @Test
  public void makeTimeFromStringRejectsOtherText()
  {
    // "8:30" without a leading zero gives instant 0. "08.30" and "ab:cd" give Vienna midnight of 1
    // January 1970, one hour earlier.
    assertEquals( 0L, GLADate.makeTimeFromString( "8:30" ).getTime() ) ;
    assertEquals( GLADate.setDate( 1, 1, 1970 ), GLADate.makeTimeFromString( "08.30" ) ) ;
    assertEquals( GLADate.setDate( 1, 1, 1970 ), GLADate.makeTimeFromString( "ab:cd" ) ) ;
  }

  @Test
  public void string2DateReadsTimeAndRejectsOtherText()
  {
    // With true, the 14-digit form also reads hours, minutes and seconds, and milliseconds stay
    // zero.
    assertEquals( GLADate.setDateAndTime( 24, 3, 2006, 8, 5, 9, 0 ), GLADate.String2Date( "20060324080509", true ) ) ;
    // Unparsable or empty text gives null rather than an exception.
    assertNull( GLADate.String2Date( "abc" ) ) ;
    assertNull( GLADate.String2Date( "" ) ) ;
  }

  @Test
  public void isSameDayWithNulls()
  {
    // Two nulls count as the same day, and a single null never does.
    assertTrue( GLADate.isSameDay( null, null ) ) ;
    assertFalse( GLADate.isSameDay( dValue, null ) ) ;
    assertFalse( GLADate.isSameDay( null, dValue ) ) ;
  }

  @Test
  public void timeDifferenceOfZeroAndNegative()
  {
    // A zero offset gives "GMT", not "+0000". -19800000 ms is 5.5 hours, written as "-0530".
    assertEquals( "GMT", GLADate.toTimeDifference( 0L ) ) ;
    assertEquals( "-0530", GLADate.toTimeDifference( -19800000L ) ) ;
  }

  @Test
  public void rfc822OnSundayInDecember()
  {
    // December and Sunday get English abbreviations as well.
    assertEquals( "Sun, 24 Dec 2006 08:05:09 +0100", GLADate.toRFC822String( GLADate.setDateAndTime( 24, 12, 2006, 8, 5, 9, 0 ) ) ) ;
  }

  @Test
  public void fieldsAreSetInViennaWhateverTheDefaultZone()
  {
    TimeZone.setDefault( TimeZone.getTimeZone( "UTC" ) ) ;
    // setDate fixes midnight in Vienna, which is 23:00 UTC on 23 March, while Date2String formats
    // in the default zone, hence 23.03.2006.
    assertEquals( "23.03.2006", GLADate.Date2String( GLADate.setDate( 24, 3, 2006 ) ) ) ;
    assertEquals( GLADate.setUndefinedOracleDate(), GLADate.setUndefinedOracleDateWithoutTime() ) ;

    TimeZone.setDefault( TimeZone.getTimeZone( "America/New_York" ) ) ;
    // 1970-01-01T07:30:00Z is 08:30 in Vienna
    assertEquals( 27000000L, GLADate.makeTimeFromString( "08:30" ).getTime() ) ;
  }
}
