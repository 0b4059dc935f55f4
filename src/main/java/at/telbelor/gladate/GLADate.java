package at.telbelor.gladate;

import at.telbelor.strings.StringUtil;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static date helpers. Formatting, parsing and comparison use the JVM default time zone, while
 * setDateAndTime, makeTimeFromString and setDate2Time set fields in Europe/Vienna. Results from
 * both groups agree only when the default zone is Vienna.
 */
public class GLADate
{

  /**
   * cast an java util date into an java sql date
   * @param dValue a util date
   * @return the sql date
   */
  public static Date castUtil2SQLDate( java.util.Date dValue )
  {
    // The time of day is kept, because the full millisecond value is copied. Null input throws a
    // NullPointerException.
    return( new Date( dValue.getTime())) ;
  }

  /**
   * wrapper for a implicit cast
   * @param dValue a sql date
   * @return the util date
   */
  public static java.util.Date castSQL2UtilDate( Date dValue )
  {
    // The same object is returned, because java.sql.Date extends java.util.Date.
    return( dValue) ;
  }
  
  
	/**
	 * liefert die uebergebene Zeit als String im Format HH:MM:SS:mmm zurueck.
	 * Ist die Zeit null, wird ein Leerstring bzw. bei isFullLength ein mit Leerzeichen gefuellter String geliefert.
	 */
	public static String Time2String( java.util.Date dValue, boolean isFullLength, String strSeparator  ) {
		
		String strRet = "" ;

		if ( dValue == null ) {
			if ( isFullLength ) {
				// Twelve spaces match the width of "HH:MM:SS:mmm", so fixed-width columns stay
				// aligned.
				strRet = "            " ;
			}	else {
				strRet = "";
			}
		} else {
			// Only a single character is accepted as the separator. Null, empty or longer values
			// fall back to ":".
			if ( ( strSeparator == null ) || ( strSeparator.length()==0) || ( strSeparator.length() > 1 )   ) {
					strSeparator = ":" ;
			}
			
			Calendar calValue = new GregorianCalendar( );
			calValue.setTime( dValue );

			strRet = new StringBuffer( StringUtil.getHandle().makeTwoChars( calValue.get(  Calendar.HOUR_OF_DAY  )) ).append( strSeparator ).append( StringUtil.getHandle().makeTwoChars(calValue.get( Calendar.MINUTE )) ).append( strSeparator ).append( StringUtil.getHandle().makeTwoChars(calValue.get( Calendar.SECOND  ))).append( strSeparator ).append( StringUtil.getHandle().makeThreeChars(calValue.get( Calendar.MILLISECOND ))).toString() ;
		}
		
		return( strRet ) ;
	}

	/**
	 * liefert die uebergebene Zeit als String zurueck.
	 * Das Format ist immer HH:MM:SS:mmm.
	 *  
	 * @param dValue Zeit als java.util.date
	 * @return die uebergebene Zeit als String
	 */
	public static String Time2String( java.util.Date dValue  ) {
		
		return (Time2String(dValue, false, ":") );
	}
	
	/**
	 * liefert die uebergebene Zeit als String zurueck.
	 * Das Format ist immer HH:MM:SS:mmm.
	 * Es wird ein String uebergeben, welcher als Trennstring zwischen den jeweiligen Zahlen in der Zeitangabe verwendet wird 
	 *   
	 * @param dValue Zeit als java.util.date
	 * @param strSeparator Trennzeichen zwischen den einzelnen Angaben innerhalb der Zeit HH:MM:SS:mmm
	 * @return die uebergebene Zeit als String
	 */
	public static String Time2String( java.util.Date dValue, String strSeparator ) {
		
		return( Time2String( dValue, false, strSeparator ) );
	}	

	/**
	 * liefert den uebergebenen Datumswert als String zurueck.
	 * Das Format ist immer 24.03.2006
	 *  
	 * @param dValue  einen Datumswerte als java.util.date
	 * @return das datum in Form dd.mm.yyyy als String
	 */
	public static String Date2String( java.util.Date dValue, boolean isFullLength, String strSeparator ) {
		
		String strRet = "" ;
	
		if ( dValue == null ) {
			if ( isFullLength ) {
				// Ten spaces match the width of dd.mm.yyyy for a four-digit year.
				strRet = "          " ;
			}	else {
				strRet = "";
			}
		} else {
			// Only a single character is accepted as the separator. Other values fall back to ".".
			if ( ( strSeparator == null ) || ( strSeparator.length()==0) || ( strSeparator.length() > 1 )   ) {
				strSeparator = "." ;
			}
		
		  Calendar calValue = new GregorianCalendar( );
		  calValue.setTime( dValue );
		  // MONTH is 0-based, so 1 is added. The year is not padded.
		  strRet = new StringBuffer( StringUtil.getHandle().makeTwoChars( calValue.get(Calendar.DATE)) ).append( strSeparator ).append( StringUtil.getHandle().makeTwoChars(calValue.get( Calendar.MONTH )+1) ).append( strSeparator ).append( calValue.get( Calendar.YEAR)).toString() ;
			
		}
		
		return( strRet ) ;
	}

	/**
	 * liefert den uebergebenen Datumswert als String zurueck.
	 * Das Format ist immer 24.03.2006
	 *  
	 * @param dValue  einen Datumswerte als java.util.date
	 * @return das datum in Form dd.mm.yyyy als String
	 */
	public static String Date2String( java.util.Date dValue ) {
		
		return( Date2String( dValue, false, ".") ) ;
	}
	
	public static String Date2String( java.util.Date dValue, String strSeparator ) {
		
		return( Date2String( dValue, false, strSeparator) ) ;
	}

	
	public static String Date2StringReverse( java.util.Date dValue, boolean isFullLength, String strSeparator ) {
		
		String strRet = "" ;
	
		if ( dValue == null ) {
			if ( isFullLength ) {
				strRet = "          " ;
			}	else {
				strRet = "";
			}
		} else {
			if ( ( strSeparator == null ) || ( strSeparator.length()==0) || ( strSeparator.length() > 1 )   ) {
				strSeparator = "." ;
			}
		
		  Calendar calValue = new GregorianCalendar( );
		  calValue.setTime( dValue );
		  // The order is year, month, day. MONTH gets +1 for the same 0-based reason.
		  strRet = new StringBuffer( String.valueOf( calValue.get(   Calendar.YEAR  ))).append( strSeparator ).append( StringUtil.getHandle().makeTwoChars(calValue.get( Calendar.MONTH )+1) ).append( strSeparator ).append( StringUtil.getHandle().makeTwoChars( calValue.get(Calendar.DATE)) ).toString() ;
			
		}
		
		return( strRet ) ;
	}

	public static String Date2StringReverse( java.util.Date dValue, String strSeparator ) {
		
		return( Date2StringReverse( dValue, false, strSeparator) ) ;
	}
 
	public static String Date2StringReverse( java.util.Date dValue ) {
		
		return( Date2StringReverse( dValue, false, ".") ) ;
	}

	
public static java.util.Date setDateAndTime( int  iDay,	int  iMonth,	int  iYear,	int  iHour,	int  iMin,	int  iSec,	int  iMilliSec )
{
  java.util.Date dRet = null;

  dRet= new java.util.Date(0) ;
  Calendar calValue = new GregorianCalendar( );
  calValue.setTime( dRet );
  // The zone is switched after setTime, so the fields below are read as Vienna wall-clock time.
  // Each field is set, so nothing from the epoch start survives.
  calValue.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
  calValue.set(Calendar.DATE,  iDay );
  // The month is 1-based here and Calendar.MONTH is 0-based. The calendar is lenient, so
  // out-of-range values roll over: day 32, month 1 gives 1 February.
  calValue.set(Calendar.MONTH,  iMonth-1 );
  calValue.set(Calendar.YEAR,  iYear );
  calValue.set( Calendar.HOUR_OF_DAY,  iHour );
  calValue.set(Calendar.MINUTE, iMin   );
  calValue.set(Calendar.SECOND, iSec   );
  calValue.set(Calendar.MILLISECOND, iMilliSec   );
  dRet = calValue.getTime();
  return ( dRet );
}
  


public static java.util.Date setDate( int  iDay,	int  iMonth,	int  iYear   ) {
	
	return( setDateAndTime( iDay, iMonth, iYear, 0, 0, 0, 0 ) );
	

}

public static java.util.Date makeTimeFromString( Object obj ) {

	java.util.Date dRet = new java.util.Date(0)  ;
	String strTemp = "" ;	
	int pos ;
	int hour = 0 ;
	int min = 0  ;
	
	// Only a five-character text like "08:30" is read. Null or any other length returns the epoch
	// instant itself.
	if ( obj!=null && ( obj.toString().length()==5) ) {
	
	  strTemp = obj.toString();
	  pos = strTemp.indexOf( ":" );
	  
	  // With no colon at index 2, or with a non-numeric part, the result is 00:00. The date part
	  // stays 1 January 1970 in Vienna, with seconds and milliseconds at zero.
	  if ( pos == 2 ) {
			try	{
				hour =  new Integer( strTemp.substring( 0, pos )).intValue();
				min =  new Integer( strTemp.substring( pos+1 )).intValue();
			}	catch ( Exception ex )	{
				hour = 0 ;
				min = 0  ;
			}	 
	  } 
	  Calendar calValue = new GregorianCalendar( );
	  calValue.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
	  calValue.setTime( dRet );

	  calValue.set( Calendar.HOUR_OF_DAY, hour );
	  calValue.set( Calendar.MINUTE, min   );
	  dRet = calValue.getTime();
	  
	}
	return ( dRet );
}

/**
 * setzt das uebergebene Datum auf die uebergebene Zeit
 * @param dValue ein Datum/Uhrzeit
 * @param iHour Stunde
 * @param iMinute Minute
 * @param iSecond Sekunde
 * @param iMilliSecond Millisekunde
 * @return das Datum mit der neuen Uhrzeit
 */
public static java.util.Date setDate2Time( java.util.Date dValue, int iHour, int iMinute, int iSecond, int iMilliSecond ) {

	java.util.Date dRet ;
	Calendar cal = null ;
	
	if ( dValue == null ) {
		dRet = null ;
	} else {
		cal = new GregorianCalendar( );
		// The zone is set before setTime, so the date part is taken from the Vienna day of the
		// instant, not the default zone's day.
		cal.setTimeZone(TimeZone.getTimeZone("Europe/Vienna"));
		cal.setTime( dValue );

		cal.set( Calendar.HOUR_OF_DAY, iHour );
		cal.set( Calendar.MINUTE,iMinute );
		cal.set( Calendar.SECOND,iSecond );
		cal.set( Calendar.MILLISECOND, iMilliSecond ) ;
		
		
		dRet = cal.getTime();
	}
	
	return( dRet ) ;
}

/**
 * setzt das uebergeben Datum auf 00:00 Uhr
 * @param dValue das Datum
 * @return  das Datum mit der Uhrzeit 00:00
 */
public static java.util.Date set2NoTime( java.util.Date dValue ) {

	return( GLADate.setDate2Time(dValue, 0, 0, 0, 0));
	
}

/**
 * liefert das eindeutige Datum eines Java Datums
 * Hier wird 30.11.1899 00:00 verwendet.
 */
public static java.util.Date setUndefinedOracleDate() {

	// This gives midnight in Vienna of the fixed date named in the comment.
	return( setDate(  30, 11, 1899 )) ;	
}

/**
 * liefert das eindeutige Datum eines Java Datums (ohne Zeit)
 * Hier wird 30.11.1899 00:00 verwendet.
 */
public static java.util.Date setUndefinedOracleDateWithoutTime() {

	return( set2NoTime( setUndefinedOracleDate() ) ) ;
}

/**
 * prueft, ob das Datum auf den 01.01.1970 faellt
 * @param date das zu pruefende Datum
 * @return true wenn das Datum der 01.01.1970 ist, ansonsten false
 */
public static boolean isUndefinedJavaDate( java.util.Date date ) {
	Calendar cal ;
	int day = 0 ;
	int month = 0 ;
	int year = 0 ;
	boolean brc = false ;
	
	if ( date == null )  {
		brc = false ;
	} else {
	
	  cal = new GregorianCalendar( );
	  cal.setTime( date );
	
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get( Calendar.MONTH );
	  year = cal.get( Calendar.YEAR );
	  // Any time of day on 1 January 1970 in the default zone matches, not only the epoch instant.
	  if ( ( day == 1 ) && ( month == Calendar.JANUARY ) && ( year == 1970 ) ) {
	  	brc = true ;
	  } else {
	  	brc = false ;
	  }
	}
	return( brc ) ;
}


/**
 * liefert das Tagesdatum
 */
public static java.util.Date getToday()  {
	return( Calendar.getInstance().getTime() ) ;
}
	

/**
 * liefert das Tagesdatum ohne Uhrzeit
 * @return das Tagesdatum ohne Uhrzeit
 */
public static java.util.Date getTodayWithoutTime() {
	// Midnight is set in Vienna, even though getToday reads the default-zone clock.
	return( set2NoTime( GLADate.getToday() ) ) ;
}


/**
 * liefert das aktuelle Datum minus einen Tag
 */
public static java.util.Date getYesterday()  {
	java.util.Date dValue = GLADate.getToday() ;
	
	Calendar cal = new GregorianCalendar( );
	cal.setTime( dValue );
	// Adding to DATE carries across month and year ends, and the time of day is kept.
	cal.add( Calendar.DATE, -1);
	
	return( cal.getTime() ) ;
}

/**
 * liefert das aktuelle Datum ohne Uhrzeit minus einen Tag
 * @return das Datum ohne Uhrzeit
 */
public static java.util.Date getYesterdayWithoutTime() {
	return( set2NoTime( GLADate.getYesterday() ) ) ;
}


/**
 * liefert das aktuelle Datum plus einem Tag
 */
public static java.util.Date getTomorrow()  {
	java.util.Date dValue = GLADate.getToday() ;
	
	Calendar cal = new GregorianCalendar( );
	cal.setTime( dValue );
	// Adding to DATE carries across month and year ends, and the time of day is kept.
	cal.add( Calendar.DATE, +1);
	
	return( cal.getTime() ) ;
}

/**
 * liefert das aktuelle Datum ohne Uhrzeit plus einem Tage
 * @return das Datum ohne Uhrzeit
 */
public static java.util.Date getTomorrowWithoutTime() {
	return( set2NoTime( GLADate.getTomorrow() ) ) ;
}





public static String formatSQLDate2OracleParam( java.util.Date date, String patternJava, String patternOracle  ) {
	SimpleDateFormat df = null ;
	
	df = new SimpleDateFormat( patternJava );
	// This builds an Oracle to_date('text', 'pattern') call. patternJava must produce text that
	// patternOracle can read, and patternOracle is inserted as it is.
	return (new StringBuffer( "to_date('" ).append( df.format( date ) ).append( "', '").append( patternOracle ).append ( "')" ).toString());
	
	
	
}



/**	 * prueft, ob die uebergebenen Daten am gleichen Tag liegen. Wenn ja true
	 * die uhrzeit wird nicht beruecksichtigt
	 * @param dValue1 erstes Datum
	 * @param dValue2 zweites Datum
	 * @return	true wenn beide Daten am gleichen Tag liegen oder beide null sind, ansonsten false
	 */
	
	public static boolean isSameDay( java.util.Date dValue1, java.util.Date dValue2 ) {
			
		boolean bRet = false ;
		
		// Both null counts as the same day. Exactly one null gives false.
		if ( ( dValue1!=null ) && ( dValue2!=null ) ) {
			
			Calendar cal1 = new GregorianCalendar(  );
			Calendar cal2 = new GregorianCalendar(  );
			
			cal1.setTime( dValue1 );
			cal2.setTime( dValue2 );
			
			// Days are compared in the default zone, so two instants can fall on one day here and
			// on different days in Vienna.
			if(      ( cal1.get(  Calendar.DAY_OF_MONTH  ) == cal2.get(   Calendar.DAY_OF_MONTH ) )
					  && ( cal1.get(  Calendar.MONTH  ) == cal2.get(   Calendar.MONTH ) )
					  && ( cal1.get(  Calendar.YEAR   ) == cal2.get(   Calendar.YEAR  ) )
			  )
			{
				bRet = true ;
			}
		} else {
			if ( ( dValue1==null) && ( dValue2==null ) ) {
				bRet = true ;
			}
		}		
		return( bRet ) ;
	}
	
	
	public static java.util.Date String2Date( String strDate ) {
		return( String2Date( strDate, false ) );
	}
	
	
	/**
	 * wandelt einen als String verschluesselten Datumswert in ein Date Objekt um
	 * @param strDate das Datum im Format yyyymmdd(hhmmss)
	 * @param bWithTime true wenn der String auch die Uhrzeit enthaelt
	 * @return Date das umgewandelte Datum
	 */
	public static java.util.Date String2Date( String strDate , boolean bWithTime) {
		java.util.Date dRet = null ;
		DateFormat df = null ;
		
		if ( ( strDate != null ) && ( strDate.length() > 0 )  ) {
			if ( bWithTime ) {
				df = new SimpleDateFormat( "yyyyMMddHHmmss", Locale.GERMAN ) ;
			} else {
				df = new SimpleDateFormat( "yyyyMMdd", Locale.GERMAN ) ;
			}
			try
			{
				// On a parse failure the stack trace is printed and null is returned, the same as
				// for null or empty input. The format is lenient and parses a leading prefix only,
				// so trailing text is ignored.
				dRet = df.parse( strDate );
			}	catch ( Exception ex )	{
				ex.printStackTrace();
			}			
		}
		return ( dRet );
	}
	
	
	/**
	 * liefert einen Datumsstring inkl Uhrzeit
	 */
	public static String makeTodayString( ) {
		
		Calendar rightNow = Calendar.getInstance();
		// The format is yyyy-MM-dd HH:mm:ss in the default zone, and the output is the same as
		// getDateEntry.
		return( new StringBuffer( String.valueOf( rightNow.get(  Calendar.YEAR   ) ) ).append( "-" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.MONTH   )+1  )  ).append( "-" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.DAY_OF_MONTH   ) ) ).append( " ").append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.HOUR_OF_DAY ) ) ).append( ":" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.MINUTE )   ) ).append( ":" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.SECOND   ) ) ).toString()   ) ;
	}
	
	
	/**
	 * prueft, ob das uebergebene Datum vor dem heutigen Datum liegt
	 */
	public static final boolean isDayBeforeToday( java.util.Date dValue ) {
		java.util.Date dToday = getTodayWithoutTime() ;
		boolean bRet = false ;
		
		if ( dValue!=null ) {
			// This compares against midnight today (set in Vienna), so a time earlier today
			// returns false.
			if ( dValue.compareTo( dToday ) < 0 ) {
				bRet = true ;
			}
		}
		return( bRet ) ;
	}
	
	
	
	  public static String getDateEntry()
	  {
	    Calendar rightNow = Calendar.getInstance();
	    // The format is yyyy-MM-dd HH:mm:ss in the default zone.
	    String strRet = new StringBuffer(String.valueOf(rightNow.get(  Calendar.YEAR   ))).append( "-" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.MONTH   )+1  )  ).append( "-" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.DAY_OF_MONTH   ) ) ).append( " ").append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.HOUR_OF_DAY ) ) ).append( ":" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.MINUTE )   ) ).append( ":" ).append( StringUtil.getHandle().makeTwoChars( rightNow.get(  Calendar.SECOND   ) ) ).toString()   ;
	
	    return( strRet );
	  }
	  
	  
	  /**
	   * Formatiert das Datum YYYY-MM-DD (yyyy-MM-dd)
	   * @param dValue das Datum
	   * @return das formatierte Datum oder null
	   */
	  public static final String formatDateYYYY_Minus_MM_Minus_DD( java.util.Date dValue ) {
		  
		  // Null input is passed through as null, not as an empty string.
		  if ( dValue==null ) {
			  return( null ) ;
		  }
		  
		  GregorianCalendar cal = new GregorianCalendar();
		  cal.setTime( dValue );
		  return( new StringBuffer( String.valueOf( cal.get( Calendar.YEAR ) ) ).append( "-" ).append( StringUtil.getHandle().makeTwoChars( cal.get( Calendar.MONTH )+1 ) ).append( "-" ).append( StringUtil.getHandle().makeTwoChars( cal.get( Calendar.DAY_OF_MONTH ) ) ).toString() ) ;
	  }
	  
	  
	  /**
	   * wandelt einen Zeitwert von long im Format HHMM um
			* @param lValue Zeitdifferenz in Millisekunden
			* @return "GMT" bei 0, ansonsten +HHMM bzw. -HHMM
	   */
	  
		public static final String toTimeDifference( long lValue ) {
	
			String strRet = null ;
			
			if ( lValue == 0 ) {
				strRet = "GMT" ;
			} else {
				// Zero was handled above, so this branch is strictly positive. A negative value is
				// flipped so the division below works on its magnitude.
				if ( lValue >= 0 ) {
					strRet = "+" ;
				} else {
					strRet = "-" ;
					lValue *= -1 ;
				}
				// Seconds are truncated. For example, -19800000 ms gives 19800 s, then 330 min, so
				// 5 h 30 min, which is "-0530". 3600000 gives "+0100".
				long lSeconds = lValue / 1000 ;
				long lMinutesTemp = lSeconds / 60 ;
				int iHours = (int) (lMinutesTemp / 60 ) ;
				int iMinutes = (int) (lMinutesTemp - ( iHours * 60 )) ;
				System.out.println( new StringBuffer( String.valueOf( iHours ) ).append( ":" ).append( iMinutes ).toString() ) ;	
				strRet = new StringBuffer( strRet ).append( StringUtil.getHandle().makeTwoChars( iHours ) ).append( StringUtil.getHandle().makeTwoChars( iMinutes ) ).toString() ;
			}
			
			
			return( strRet ) ;
		}
	  
		/**
		 * liefert das Tagesdatum im Internet Format
		 */
		public static final String toRFC822String( ) {
			return( GLADate.toRFC822String( GLADate.getToday() ) ) ;
		}
	
	  /**
	   * liefer das uebergebene Datum im Format nach RFC 822
	   * @param dValue das Datum
	   * @return das formatierte Datum oder null
	   */
	  
		
		public static final String toRFC822String( java.util.Date dValue ) {
			
	  	String strRet = null ;
			int iDay ;
			
			// Null input returns null.
			if ( dValue == null ) {
				strRet = null ;
			} else {
				
				GregorianCalendar cal = new GregorianCalendar() ;
				
				cal.setTime( dValue );
				
				// Sunday is the only day left, so the default branch covers it.
				iDay = cal.get( Calendar.DAY_OF_WEEK ) ;
				
				switch ( iDay ) {
						case Calendar.MONDAY: strRet = "Mon, " ;
						break ;
						case Calendar.TUESDAY: strRet = "Tue, " ;
						break ;
						case Calendar.WEDNESDAY: strRet = "Wed, " ;
						break ;
						case Calendar.THURSDAY: strRet = "Thu, " ;
						break ;
						case Calendar.FRIDAY: strRet = "Fri, " ;
						break ;
						case Calendar.SATURDAY: strRet = "Sat, " ;
						break ;
						default : strRet = "Sun, " ;
				}
				strRet = new StringBuffer( strRet ).append( StringUtil.getHandle().makeTwoChars( cal.get(   Calendar.DAY_OF_MONTH   )  )).append( " " ).toString() ;
				
				int iMonth = cal.get( Calendar.MONTH ) ;
				
				// December is the only month left, so the default branch covers it.
				switch ( iMonth ) {
					case Calendar.JANUARY: strRet = new StringBuffer( strRet ).append( "Jan " ).toString() ;
					break ;
					case Calendar.FEBRUARY: strRet = new StringBuffer( strRet ).append( "Feb " ).toString() ;
					break ;
					case Calendar.MARCH: strRet = new StringBuffer( strRet ).append( "Mar " ).toString() ;
					break ;
					case Calendar.APRIL: strRet = new StringBuffer( strRet ).append( "Apr " ).toString() ;
					break ;
					case Calendar.MAY: strRet = new StringBuffer( strRet ).append( "May " ).toString() ;
					break ;
					case Calendar.JUNE: strRet = new StringBuffer( strRet ).append( "Jun " ).toString() ;
					break ;
					case Calendar.JULY: strRet = new StringBuffer( strRet ).append( "Jul " ).toString() ;
					break ;
					case Calendar.AUGUST: strRet = new StringBuffer( strRet ).append( "Aug " ).toString() ;
					break ;
					case Calendar.SEPTEMBER: strRet = new StringBuffer( strRet ).append( "Sep " ).toString() ;
					break ;
					case Calendar.OCTOBER: strRet = new StringBuffer( strRet ).append( "Oct " ).toString() ;
					break ;
					case Calendar.NOVEMBER: strRet = new StringBuffer( strRet ).append( "Nov " ).toString() ;
					break ;
					default: strRet = new StringBuffer( strRet ).append( "Dec " ).toString() ;
			
				}
				
				strRet = new StringBuffer( strRet ).append( StringUtil.getHandle().makeTwoChars( cal.get( Calendar.YEAR ))).append( " " ).toString() ;
	
				// The offset is taken from the calendar's zone at this instant, so daylight saving
				// time is reflected. A zero offset is written as "GMT".
				strRet = new StringBuffer( strRet ).append( StringUtil.getHandle().makeTwoChars( cal.get( Calendar.HOUR_OF_DAY   ) ) ).append( ":" ).append( StringUtil.getHandle().makeTwoChars( cal.get( Calendar.MINUTE ) )  ).append( ":" ).append( StringUtil.getHandle().makeTwoChars( cal.get( Calendar.SECOND  )   ) ).append( " " ).append( GLADate.toTimeDifference( cal.getTimeZone().getOffset( dValue.getTime() ) ) ).toString() ;
				
			} 
	  	
	  	return( strRet ) ; 
		}
	  
	  
	  
	  
}
