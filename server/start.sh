#!/bin/bash
# Starts PostgreSQL and the Parse Server, unless up, and seeds Collection.
cd "$(dirname "$0")"
U=localhost:1337/parse P="curl -sf -H X-Parse-Application-Id:reducefat -H X-Parse-Master-Key:reducefat-master"
curl -sf $U/health >/dev/null && exit 0
PG=/usr/lib/postgresql/15/bin D=/tmp/reducefat-pg
[ -d $D ] || su postgres -c "$PG/initdb -A trust -D $D" >/dev/null
su postgres -c "$PG/pg_ctl status -D $D >/dev/null || $PG/pg_ctl start -w -D $D -l $D/log -o '-p 5433 -k /tmp'"
(cd /tmp && exec "$OLDPWD/node_modules/.bin/parse-server" --appId reducefat --clientKey reducefat-client --masterKey reducefat-master \
	--databaseURI postgres://postgres@127.0.0.1:5433/postgres --filesAdapter @parse/fs-files-adapter) > /tmp/parse-server.log 2>&1 &
timeout 120 bash -c "until curl -sf $U/health >/dev/null; do sleep 1; done"
$P "$U/classes/Collection?limit=1" | grep -q objectId && exit 0
F=$($P -H Content-Type:image/png --data-binary @../src/main/res/drawable/ic_launcher.png $U/files/ic.png | sed 's/.*"name":"\([^"]*\)".*/\1/')
seed() {
	$P -H Content-Type:application/json -d "{\"type\":$1,\"SNo\":$2,\"name\":\"$3\",\"url\":\"http://localhost:1337/$1-$2.mp4\"$4}" $U/classes/Collection >/dev/null
}
I=",\"image\":{\"__type\":\"File\",\"name\":\"$F\"}"
seed 2 2 'Light dinner'
seed 2 1 Stretching "$I"
seed 1 2 'Sugar and fat' "$I"
seed 1 1 'Why we gain weight' "$I"
